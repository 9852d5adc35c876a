/*
 * Registers companies through the registreerbedrijf command, storing each one under
 * bedrijven.<name> in the plugin config and giving the player written books that record it.
 * Enabling the plugin writes the default config values to disk and registers this class as its own
 * event listener, so each joining player gets a two-line notice. The command runs its checks in
 * order and stops at the first failure, then saves and reloads the config before writing the book.
 */
package me.misatia.itsbedrijven;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.BookMeta;
import org.bukkit.plugin.java.JavaPlugin;

public class Core extends JavaPlugin implements Listener {

	public void onEnable(){
		  // Copies the defaults into the live config so that saveConfig writes a complete file,
		  // even on first start.
		  getConfig().options().copyDefaults(true);
	      saveConfig();
	      Bukkit.getServer().getPluginManager().registerEvents(this, this);
	}
	
	@EventHandler
	private static void sendWelcomeMessage(PlayerJoinEvent event) {
		event.getPlayer().sendMessage("§7Deze server maakt gebruik van §6ItsBedrijven§7!"); 
		event.getPlayer().sendMessage("§7https://www.spigotmc.org/resources/itsbedrijven-minetopia-bedrijven.60126/"); 


}
	public boolean onCommand(CommandSender sender, Command command,
			String label, String[] args) {
		if (command.getName().equalsIgnoreCase("registreerbedrijf")) {
			// Only players can receive the book, so the cast further down relies on this check.
			// Returning false also makes Bukkit send the command's usage text.
			if(!(sender instanceof Player)) {
				sender.sendMessage("Dit commando is alleen voor spelers!");
				return false;
			}
			if(!sender.hasPermission("itsbedrijven.use")) {
				sender.sendMessage("§3Systeem§8§o >>§c Je hebt geen permissie om een bedrijf te registreren!");
				return false;
		}
			else if(args.length == 0) {
				sender.sendMessage("§3Systeem§8§o >>§c Gebruik /registreerbedrijf (naam bedrijf) (eigenaar bedrijf) (stad bedrijf) (plot bedrijf) (KVK Nummer)");
				sender.sendMessage("§3Systeem§8§o >>§c GEEN SPATIES GEBRUIKEN!");
				return false;
			}			
			else if(args.length!=5 || args[0].contains(".")) {
				sender.sendMessage("§3Systeem§8§o >>§c Gebruik /registreerbedrijf (naam bedrijf) (eigenaar bedrijf) (stad bedrijf) (plot bedrijf) (KVK Nummer)");
				sender.sendMessage("§3Systeem§8§o >>§c GEEN SPATIES GEBRUIKEN!");
				return false;
			}
			else if (args.length == 5) {
				// A duplicate name is rejected before anything is written, so the stored company
				// stays unchanged.
				if(getConfig().contains("bedrijven." + args[0])) {
					sender.sendMessage("§3Systeem§8§o >>§c Een bedrijf met die naam bestaal al!");
					return false;
				}
				getConfig().createSection("bedrijven." + args[0]);
				getConfig().createSection("bedrijven." + args[0] + ".eigenaar");
				getConfig().createSection("bedrijven." + args[0] + ".stad");
				getConfig().createSection("bedrijven." + args[0] + ".plot");
				getConfig().createSection("bedrijven." + args[0] + ".kvk");
				saveConfig();
				reloadConfig();
				// Values are set after the empty sections exist, so each section is replaced by
				// its plain string.
				getConfig().set("bedrijven." + args[0] + ".eigenaar", args[1]);
				getConfig().set("bedrijven." + args[0] + ".stad", args[2]);
				getConfig().set("bedrijven." + args[0] + ".plot", args[3]);
				getConfig().set("bedrijven." + args[0] + ".kvk", args[4]);
				saveConfig();
				reloadConfig();
				sender.sendMessage("§3Systeem§8§o >>§a Bedrijf succesvol geregistreerd!");
				sender.sendMessage("§3Systeem§8§o >>§a 2 Boekjes geschreven (1 voor eigenaar & 1 voor archief)");
				Date date = new Date();
				// Gives day/month/year with 24-hour time for the "Gemaakt op" line.
				SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy HH:mm");
				Player player = (Player) sender;
				// Two copies: one for the owner, one for the archive
				ItemStack book = new ItemStack(Material.WRITTEN_BOOK, 2);
				BookMeta meta = (BookMeta) book.getItemMeta();
				meta.setTitle("§6Registratie:§a " + args[0]);
				meta.setAuthor("§6Overheid");
				// Fields are read back from the reloaded config rather than taken from args, so
				// the page shows what was actually saved.
				meta.addPage(
						"§3Naam:§0 " + args[0] + "\n" + "§3Eigenaar: §0" + getConfig().getString("bedrijven." + args[0] + ".eigenaar") + "\n" + "§3Stad:§0 " + getConfig().getString("bedrijven." + args[0] + ".stad") + "\n" + "§3Plot: §0" + getConfig().getString("bedrijven." + args[0] + ".plot") + "\n" + "§3Kvk:§0 " + getConfig().getString("bedrijven." + args[0] + ".kvk") + "\n\n" + "§0Verlies dit boekje niet!!\n" + "\n§3Gemaakt op:§0" + "\n" + sdf.format(date)
						
				);
				book.setItemMeta(meta);
				// Both copies go into one stack; addItem returns whatever does not fit when the
				// inventory is full.
				player.getInventory().addItem(book);
				return true;
			}
			}
		// Any other command name routed to this plugin falls through to false.
		return false;
		}
	}
