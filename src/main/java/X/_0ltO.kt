package X

import device.RtcMaskPeer

/** A prewarmed RTC session: a connected mask peer. */
class _0ltO(@JvmField val peer: RtcMaskPeer)
