// Stand-in for the Bukkit API.
package org.bukkit.inventory.meta;

public class BookMeta {

	private String title;
	private String author;
	private String pages = "";

	public void setTitle(String title) {
		this.title = title;
	}

	public void setAuthor(String author) {
		this.author = author;
	}

	public void addPage(String... pages) {
		// Pages are appended to one string, not kept apart.
		this.pages += String.join("\n", pages);
	}

	public String toString() {
		return title + " by " + author + ": " + pages;
	}
}
