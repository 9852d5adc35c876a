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
		Bukkit.main(new String[] { "Piet" });
		return output.toString("UTF-8");
	}

	@Test
	public void refusesWhatCannotBeRegistered() throws Exception {
		assertTrue(run("console registreerbedrijf").startsWith("[console] Dit commando is alleen voor spelers!"));
	}

	@Test
	public void welcomesEachPlayerOnce() throws Exception {
		String output = run("Piet\nAnna\nPiet");
		assertTrue(output.split("ItsBedrijven").length == 3 && output.endsWith("[Anna] §7https://www.spigotmc.org/resources/itsbedrijven-minetopia-bedrijven.60126/\n"));
	}
}
