package viewmodel

import androidx.lifecycle.c0_2

class ViewModelInitializer<T : c0_2>(
    val viewModelClass: Class<T>,
    val initializer: (CreationExtras) -> T,
) {
}
