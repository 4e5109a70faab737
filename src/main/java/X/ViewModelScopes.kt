package X

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import java.io.Closeable
import java.util.WeakHashMap

/** viewModelScope: a scope on the main dispatcher, cancelled when the view model is cleared. */
object ViewModelScopes {
    private val scopes = WeakHashMap<ViewModel, CoroutineScope>()

    @JvmStatic
    fun A00(model: ViewModel): CoroutineScope = synchronized(scopes) {
        scopes.getOrPut(model) {
            val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
            model.addCloseable(Closeable { scope.cancel() })
            scope
        }
    }
}
