/*
 * Plain stand-in for SatelliteMenuItem of the android-satellite-menu library, which no registry
 * serves: an item id and the drawable its button shows.
 */
package android.view.ext;

public class SatelliteMenuItem {

	final int id;
	final int drawableResource;

	public SatelliteMenuItem(int id, int drawableResource) {
		this.id = id;
		this.drawableResource = drawableResource;
	}

}
