package analytics

internal abstract class AbstractManager : AbstractComponent() {
    var listener: ManagerListener? = null

    companion object {
        var instance: AbstractManager? = null
    }
}
