/*
 * Runs the plugin against the stub server. Each test may write a config.yml into a temp folder,
 * starts a fresh Server that loads and enables the plugin, fires events through its plugin manager
 * and checks what the handlers changed on the events, entities or config file. The helpers hit and
 * deathExp report what is left of a 10-point player hit and a 5-exp death.
 */
package ru.galretro.minecraftrebalance;

import static org.bukkit.entity.Villager.Profession.*;
import static org.junit.jupiter.api.Assertions.*;

import de.tr7zw.nbtapi.*;
import java.nio.file.*;
import java.util.*;
import org.bukkit.*;
import org.bukkit.command.CommandSender;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.*;
import org.bukkit.event.entity.*;
import org.bukkit.event.inventory.*;
import org.bukkit.event.player.*;
import org.bukkit.event.raid.*;
import org.bukkit.inventory.*;
import org.bukkit.inventory.meta.*;
import org.bukkit.plugin.Plugin;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class MinecraftRebalanceTest {
    @TempDir
    Path folder;
    Server server;

    Path config() { return folder.resolve("plugins/MinecraftRebalance/config.yml"); }

    void start(String config, boolean slimefun) throws Exception {
        // Written before the server exists so the plugin finds it when enabled; createDirectories
        // returns the folder, so the file lands at config().
        if (config != null) Files.writeString(Files.createDirectories(config().getParent()).resolve("config.yml"), config);
        server = new Server(folder.toFile());
        // An empty Plugin registered under the name Slimefun is enough for the plugin to report
        // Slimefun as present.
        if (slimefun) server.pluginManager.plugins.put("Slimefun", new Plugin());
        server.loadPlugin();
    }

    <T> T fire(T event) throws Exception {
        // Handlers change the event in place, so returning it lets callers read the outcome.
        server.pluginManager.callEvent(event);
        return event;
    }

    double hit(Entity damager) throws Exception { return fire(new EntityDamageByEntityEvent(damager, new Player(), 10)).damage; }

    int deathExp(Entity entity) throws Exception { return fire(new EntityDeathEvent(entity, 5)).droppedExp; }

    /**
     * With no config, the defaults are written out and 6 handlers get registered.
     */
    @Test
    void startWritesConfigAndRegistersEnabledTweaks() throws Exception {
        start(null, true);
        assertTrue(Files.readString(config()).contains("Enabled: true\n  Max-Repair-Cost: 39\n"));
        assertEquals(6, server.pluginManager.handlers.size());
        assertTrue(MinecraftRebalance.isHasSlimefun());
    }

    /**
     * Given values survive and missing keys are added from the defaults, with the file ending on
     * the dragon's Exp; the two disabled tweaks leave 4 handlers and an unscaled 10 hit.
     */
    @Test
    void configUpdateKeepsSetValuesAndDisabledTweakGetsNoListener() throws Exception {
        start("{PvP-Tweaks: {Enabled: false}, Anvil-Tweaks: {Enabled: false}}", false);
        assertTrue(Files.readString(config()).matches("(?s).*  Enabled: false\n.* Exp: 12000\n"));
        assertFalse(MinecraftRebalance.isHasSlimefun());
        assertEquals(10, hit(new Player()));
        assertEquals(4, server.pluginManager.handlers.size());
    }

    /**
     * Only the first line is valid: the bare command and the wrong argument make onCommand return
     * false, so the usage arrives twice, and the rewritten config (dragon exp 7, PvP off) is then
     * in force.
     */
    @Test
    void reloadCommand() throws Exception {
        start(null, false);
        Files.writeString(config(), "PvP-Tweaks: {Enabled: false}\nEnder-Dragon-Tweaks: {Exp: 7}");
        CommandSender console = new CommandSender();
        for (String line : List.of("minecraftrebalance reload", "minecraftrebalance", "minecraftrebalance other")) {
            server.dispatchCommand(console, line);
        }
        assertEquals(7, deathExp(new EnderDragon()));
        assertEquals(10, hit(new Player()));
        assertEquals("[MinecraftRebalance config reloaded, /minecraftrebalance reload, /minecraftrebalance reload]",
                console.messages.toString());
    }

    /**
     * Fills slot 0 with a plain item, slot 1 with a soulbound one and slot 40 with a
     * vanishing-curse item, kills the player, and requires kept inventory with no drops; it
     * returns what stays in the inventory, then what fell into the world.
     */
    String kill(Player player, Player killer) throws Exception {
        ItemStack[] items = player.inventory.items;
        items[0] = new ItemStack("plain");
        items[1] = new ItemStack("soulbound");
        items[1].meta = new ItemMeta();
        items[1].meta.lore.add("Soulbound");
        items[40] = new ItemStack("cursed");
        items[40].enchantments.add(Enchantment.VANISHING_CURSE);
        player.killer = killer;
        PlayerDeathEvent death = new PlayerDeathEvent(player);
        death.drops.add(items[0]);
        assertTrue(fire(death).keepInventory && death.drops.isEmpty());
        return Arrays.stream(items).filter(Objects::nonNull).toList() + " dropped " + player.world.dropped;
    }

    @Test
    void itemsKeeper() throws Exception {
        // Chances of 0 and 1 make the outcomes certain: a PvP death drops plain items and keeps
        // soulbound ones, a PvE death does the reverse, and the cursed item ends up in neither
        // list.
        start("Items-Keeper: {Keep-Item-Chance: {PvP: 0, PvE: 1}, Slimefun-Sounbound-Keep-Item-Chance: {PvP: 1, PvE: 0}}", true);
        assertEquals("[soulbound] dropped [plain]", kill(new Player(), new Player()));
        Player self = new Player(), creative = new Player(), allowed = new Player();
        // Killing oneself counts as PvE.
        assertEquals("[plain] dropped [soulbound]", kill(self, self));
        creative.gameMode = GameMode.CREATIVE;
        allowed.permissions.add("MinecraftRebalance.KeepInventory");
        // Creative mode or the keep-inventory permission keeps all three items and drops none.
        for (Player player : List.of(creative, allowed)) {
            assertEquals("[plain, soulbound, cursed] dropped []", kill(player, new Player()));
        }
    }

    /**
     * The defaults raise the maximum to 999 and cap the cost at 39 in both the inventory and the
     * result's meta: 50 becomes 39, while 30 stays 30.
     */
    @Test
    void anvilTweaks() throws Exception {
        start(null, false);
        for (int cost : new int[] {50, 30}) {
            PrepareAnvilEvent anvil = new PrepareAnvilEvent(new ItemStack("sword"), List.of(new Player()));
            anvil.result.meta = new ItemMeta();
            anvil.inventory.repairCost = anvil.result.meta.repairCost = cost;
            fire(anvil);
            assertEquals(List.of(999, Math.min(cost, 39), Math.min(cost, 39)),
                    List.of(anvil.inventory.maximumRepairCost, anvil.inventory.repairCost, anvil.result.meta.repairCost));
        }
    }

    /**
     * Seeds six gossips, the last one without a Type, right-clicks the villager and returns the
     * gossip values in order.
     */
    String rightClick(Villager.Profession profession, int recipes, boolean npcVillager, boolean npcPlayer) throws Exception {
        Villager villager = new Villager(profession, recipes);
        Player player = new Player();
        if (npcVillager) villager.metadata.add("NPC");
        if (npcPlayer) player.metadata.add("NPC");
        NBTCompoundList gossips = new NBTEntity(villager).getCompoundList("Gossips");
        Object[] entries = {"major_positive", 50, "major_positive", 15, "minor_positive", 40, "minor_positive", 10, "trading", 90, null, 90};
        for (int i = 0; i < entries.length; i += 2) {
            NBTListCompound gossip = new NBTListCompound();
            if (entries[i] != null) gossip.put("Type", entries[i]);
            gossip.put("Value", entries[i + 1]);
            gossips.add(gossip);
        }
        fire(new PlayerInteractEntityEvent(player, villager));
        return gossips.stream().map(gossip -> gossip.get("Value")).toList().toString();
    }

    @Test
    void villagerTweaks() throws Exception {
        start(null, false);
        // The defaults lower major_positive 50 to 20 and minor_positive 40 to 25; 15, 10, trading
        // and the untyped entry stay.
        assertEquals("[20, 15, 25, 10, 90, 90]", rightClick(FARMER, 1, false, false));
        // NPC metadata on either side, no profession, a nitwit or zero recipes leaves every gossip
        // as seeded.
        for (String untouched : List.of(rightClick(FARMER, 1, true, false), rightClick(FARMER, 1, false, true),
                rightClick(NONE, 1, false, false), rightClick(NITWIT, 1, false, false), rightClick(FARMER, 0, false, false))) {
            assertEquals("[50, 15, 40, 10, 90, 90]", untouched);
        }
    }

    boolean patrolLeaderAfterWave() throws Exception {
        Raider raider = new Raider();
        raider.patrolLeader = true;
        return fire(new RaidSpawnWaveEvent(List.of(raider))).getRaiders().get(0).patrolLeader;
    }

    /**
     * The default config clears the patrol-leader flag when a wave spawns; with
     * Auto-Bad-Omen-Bug-Fix off the flag stays, and the second start replaces the server.
     */
    @Test
    void raidTweaks() throws Exception {
        start(null, false);
        assertFalse(patrolLeaderAfterWave());
        start("Raid-Tweaks: {Auto-Bad-Omen-Bug-Fix: false}", false);
        assertTrue(patrolLeaderAfterWave());
    }

    /**
     * Player-on-player hits are halved by default; a raider's hit keeps its 10.
     */
    @Test
    void pvpTweaks() throws Exception {
        start(null, false);
        assertEquals(5, hit(new Player()));
        assertEquals(10, hit(new Raider()));
    }

    /**
     * The default dragon exp is 12000; a raider's death keeps its 5.
     */
    @Test
    void enderDragonTweaks() throws Exception {
        start(null, false);
        assertEquals(12000, deathExp(new EnderDragon()));
        assertEquals(5, deathExp(new Raider()));
    }
}
