// Stand-in for the Minecraft server: loads the plugin, runs console commands; main plays a scene.
package org.bukkit;

import de.tr7zw.nbtapi.*;
import java.io.File;
import java.util.*;
import org.bukkit.command.*;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.*;
import org.bukkit.event.entity.*;
import org.bukkit.event.inventory.PrepareAnvilEvent;
import org.bukkit.event.player.PlayerInteractEntityEvent;
import org.bukkit.event.raid.RaidSpawnWaveEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.*;
import org.yaml.snakeyaml.Yaml;

/**
 * A class with public fields in this stub, whereas Bukkit's Server is an interface.
 */
public class Server {
    final File folder;
    public final PluginManager pluginManager = new PluginManager();
    public final Map<String, Command> commands = new HashMap<>();
    public Server(File folder) { this.folder = folder; }
    public PluginManager getPluginManager() { return pluginManager; }

    /**
     * Not in Bukkit: it reads plugin.yml from the class path, creates the main class, registers
     * each listed command with its usage and calls onEnable, with no dependency or version checks.
     */
    public void loadPlugin() throws Exception {
        ClassLoader loader = Server.class.getClassLoader();
        Map<String, Object> description = new Yaml().load(loader.getResourceAsStream("plugin.yml"));
        String name = (String) description.get("name");
        Plugin plugin = (Plugin) loader.loadClass((String) description.get("main")).getConstructor().newInstance();
        plugin.server = this;
        plugin.dataFolder = new File(folder, "plugins/" + name);
        ((Map<String, Map<String, String>>) description.get("commands")).forEach((label, options) -> {
            commands.put(label, new Command());
            commands.get(label).usage = options.get("usage");
        });
        pluginManager.plugins.put(name, plugin);
        plugin.onEnable();
    }

    /**
     * Returns nothing, unlike Bukkit, whose dispatchCommand returns false when no command matches;
     * here an unknown command is ignored.
     */
    public void dispatchCommand(CommandSender sender, String line) {
        String[] words = line.trim().split(" +");
        Command command = commands.get(words[0]);
        if (command != null && !command.executor.onCommand(sender, command, words[0], Arrays.copyOfRange(words, 1, words.length))) {
            sender.sendMessage(command.usage.replace("<command>", words[0]));
        }
    }

    public static void main(String[] args) throws Exception {
        Server server = new Server(new File("run"));
        server.loadPlugin();
        Player attacker = new Player(), victim = new Player();
        var hit = new EntityDamageByEntityEvent(attacker, victim, 10);
        ItemStack[] items = victim.inventory.items;
        items[0] = new ItemStack("sword");
        items[1] = new ItemStack("cursed_helmet");
        items[1].enchantments.add(Enchantment.VANISHING_CURSE);
        victim.killer = attacker;
        var anvil = new PrepareAnvilEvent(new ItemStack("pickaxe"), List.of(attacker));
        anvil.result.meta = new ItemMeta();
        anvil.inventory.repairCost = anvil.result.meta.repairCost = 50;
        Villager villager = new Villager(Villager.Profession.FARMER, 2);
        var gossip = new NBTListCompound();
        gossip.putAll(Map.of("Type", "major_positive", "Value", 100));
        new NBTEntity(villager).getCompoundList("Gossips").add(gossip);
        Raider raider = new Raider();
        raider.patrolLeader = true;
        var dragonDeath = new EntityDeathEvent(new EnderDragon(), 500);
        for (Object event : List.of(hit, new PlayerDeathEvent(victim), anvil, new PlayerInteractEntityEvent(attacker, villager),
                new RaidSpawnWaveEvent(List.of(raider)), dragonDeath)) {
            server.pluginManager.callEvent(event);
        }
        System.out.println("PvP hit of 10: " + hit.damage + "\nPvP death: dropped " + victim.world.dropped + ", sword kept: "
                + (items[0] != null) + "\nAnvil cost of 50: " + anvil.inventory.repairCost
                + ", item's " + anvil.result.meta.repairCost + "\nVillager gossip of 100: " + gossip.get("Value")
                + "\nRaid patrol leader: " + raider.patrolLeader + "\nDragon exp of 500: " + dragonDeath.droppedExp);
        for (Scanner in = new Scanner(System.in); in.hasNextLine(); ) server.dispatchCommand(new CommandSender(), in.nextLine());
    }
}
