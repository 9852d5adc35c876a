// Stand-in for the Bukkit API.
package org.bukkit.entity;

import org.bukkit.command.CommandSender;
import org.bukkit.inventory.ItemStack;

public class Player extends CommandSender {

	public Player(String name, boolean operator) {
		super(name, operator);
	}

	public Player getInventory() {
		return this;
	}

	/**
	 * Prints each item instead of storing it.
	 */
	public void addItem(ItemStack... items) {
		for (ItemStack item : items) {
			sendMessage("receives " + item);
		}
	}
}
