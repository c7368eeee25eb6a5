// Bukkit 1.8 API stand-in.
package org.bukkit;

/**
 * No world, yaw or pitch here, unlike Bukkit.
 */
public class Location {
	private final double x, y, z;

	public Location(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	@Override
	public String toString() {
		return x + " " + y + " " + z;
	}
}
