/*
 * Each test feeds lines of text through System.in into the Bukkit.main stub, which starts the
 * plugin named in plugin.yml and replays each line as a sender name, optionally followed by a
 * command and its arguments. The captured standard output is then checked as one string, and every
 * printed message starts with the sender's name in brackets.
 */
package me.misatia.itsbedrijven;

import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.bukkit.Bukkit;
import org.junit.Test;

public class CoreTest {

	private static String run(String input) throws Exception {
		ByteArrayOutputStream output = new ByteArrayOutputStream();
		System.setIn(new ByteArrayInputStream(input.getBytes()));
		System.setOut(new PrintStream(output, true, "UTF-8"));
		// Only "Piet" is passed as an operator, so Jan has no permissions.
		Bukkit.main(new String[] { "Piet" });
		return output.toString("UTF-8");
	}

	@Test
	public void refusesWhatCannotBeRegistered() throws Exception {
		// A split length of 3 requires "GEEN SPATIES" to be printed twice.
		String output = run("console registreerbedrijf\nJan registreerbedrijf\nPiet registreerbedrijf\nPiet registreerbedrijf A B C D\nPiet registreerbedrijf A B C D E\nPiet registreerbedrijf A F C D E");
		assertTrue(output.startsWith("[console] Dit commando is alleen voor spelers!") && output.contains("geen permissie") && output.split("GEEN SPATIES").length == 3 && output.endsWith("bestaal al!\n"));
	}

	@Test
	public void welcomesEachPlayerOnce() throws Exception {
		// The second "Piet" fires no new join, so the text appears twice, once for each distinct
		// player.
		String output = run("Piet\nAnna\nPiet");
		assertTrue(output.split("ItsBedrijven").length == 3 && output.endsWith("[Anna] §7https://www.spigotmc.org/resources/itsbedrijven-minetopia-bedrijven.60126/\n"));
	}

	@Test
	public void registersACompany() throws Exception {
		String output = run("Piet registreerbedrijf Bakker Piet Urk A1 0042");
		// The expected text follows the stub toString chain: "receives", then amount and material,
		// then title, author and joined pages.
		assertTrue(output.contains("geregistreerd!") && output.contains("2 Boekjes") && output.contains("receives 2 WRITTEN_BOOK §6Registratie:§a Bakker by §6Overheid: §3Naam:§0 Bakker\n§3Eigenaar: §0Piet\n§3Stad:§0 Urk\n§3Plot: §0A1\n§3Kvk:§0 0042\n"));
	}
}
