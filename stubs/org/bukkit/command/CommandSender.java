// Stand-in for the Bukkit API: operators hold undeclared permissions.
package org.bukkit.command;

public class CommandSender {

	private final String name;
	private final boolean operator;

	public CommandSender(String name, boolean operator) {
		this.name = name;
		this.operator = operator;
	}

	public void sendMessage(String message) {
		System.out.println("[" + name + "] " + message);
	}

	public boolean hasPermission(String permission) {
		return operator;
	}
}
