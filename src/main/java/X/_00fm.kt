package X

import androidx.lifecycle.ViewModel

/** androidx ViewModel; A0f is onCleared. */
abstract class _00fm : ViewModel() {
    protected open fun A0f() {
    }

    override fun onCleared() {
        A0f()
    }
}
