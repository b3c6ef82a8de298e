/*
 * A list of EvnerenModelItem values in which every override only forwards to ArrayList, so lookups
 * and removals use the items' data-class equality.
 */
package jp.co.valvilio.fashionAndroid.models.datas

class EvnerenModel : ArrayList<EvnerenModelItem>(){
    public override val size: Int
        get() = super.size

    public override fun removeAt(index: Int): EvnerenModelItem = super.removeAt(index)

    public override fun contains(element: EvnerenModelItem): Boolean = super.contains(element)

    public override fun indexOf(element: EvnerenModelItem): Int = super.indexOf(element)

    public override fun lastIndexOf(element: EvnerenModelItem): Int = super.lastIndexOf(element)

    /**
     * Removes only the first equal item and returns false when none matches.
     */
    public override fun remove(element: EvnerenModelItem): Boolean = super.remove(element)
}
