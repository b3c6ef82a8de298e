package viewmodel

/**
 * [CreationExtras] that starts out with a copy of the entries of `initialExtras`.
 */
class MutableExtras(initialExtras: CreationExtras = CreationExtras.Empty): CreationExtras() {

    init {
        this.map.putAll(initialExtras.map)
    }
}
