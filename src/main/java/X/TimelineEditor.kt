package X

/** The timeline editor: seeks to a position (ms) and refreshes. */
class TimelineEditor {
    @JvmField var position: Int = 0
    @JvmField var refreshes: Int = 0

    fun A05(position: Int) {
        this.position = position
    }

    fun FRD() {
        refreshes++
    }
}
