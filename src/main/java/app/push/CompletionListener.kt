package app.push

class CompletionListener(val type: Int, val target: Any) : o3.c_2<Any?> {
    override fun onComplete(task: o3.g_2<Any?>) {
        // type picks how target is cast. A target of the wrong kind throws ClassCastException.
        when (type) {
            0 -> {
                val registrar = target as PushRegistrarBase
                registrar.isTaskRunning = false
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val callbackSuccess = target as (Boolean) -> Unit
                // The callback is never invoked unless task.p() is true.
                if (task.p()) {
                    val enabled: Boolean = f5.c_2.a().getBoolean("runa_is_enabled")
                    callbackSuccess.invoke(enabled)
                }
            }
        }

    }
}
