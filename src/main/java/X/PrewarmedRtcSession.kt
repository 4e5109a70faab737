package X

import device.RtcMaskPeer

/** A prewarmed RTC session: a connected mask peer. */
class PrewarmedRtcSession(@JvmField val peer: RtcMaskPeer)
