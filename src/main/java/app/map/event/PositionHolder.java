/*
 * Mutable holder for one int position, which starts at zero.
 */
package app.map.event;

public final class PositionHolder {
	public int position;

	public PositionHolder() {
		super();
	}
}
