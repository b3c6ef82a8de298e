package viewmodel

import androidx.lifecycle.ViewModel as c0_2
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelInitializer<T : c0_2>(
    val viewModelClass: Class<T>,
    val initializer: (CreationExtras) -> T,
) {
}
