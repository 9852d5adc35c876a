// Stand-in for the Bukkit API.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.BookMeta;

public class ItemStack {

	private final String stack;
	/**
	 * Every stack gets book meta, whatever its material, unlike Bukkit.
	 */
	private BookMeta meta = new BookMeta();

	public ItemStack(Material material, int amount) {
		stack = amount + " " + material;
	}

	public BookMeta getItemMeta() {
		return meta;
	}

	public void setItemMeta(BookMeta meta) {
		this.meta = meta;
	}

	public String toString() {
		return stack + " " + meta;
	}
}
