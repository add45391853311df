/*
 * A shared callback that does nothing, for places needing a () -> Unit.
 */
package ralnelix.gpsnavigation.liveearthmap.Activities

class UnitSupplier : () -> Unit {
    override fun invoke() {}

    companion object {
        val INSTANCE = UnitSupplier()
    }
}
