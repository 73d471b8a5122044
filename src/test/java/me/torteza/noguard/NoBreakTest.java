/*
 * Drives the plugin through the stub server and checks what it does. The plugin named in
 * plugin.yml is created and enabled once for the whole class, so its handlers, command and config
 * are shared by every test. Most tests fire events and compare each event's cancelled flag, once
 * for a player with no permissions and once for an admin.
 */
package me.torteza.noguard;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;

import org.bukkit.*;
import org.bukkit.block.Block;
import org.bukkit.entity.*;
import org.bukkit.event.Event;
import org.bukkit.event.block.*;
import org.bukkit.event.entity.*;
import org.bukkit.event.hanging.*;
import org.bukkit.event.player.*;
import org.bukkit.event.weather.*;
import org.junit.*;

public class NoBreakTest {

    static File config = new File("plugins/NoBreak/config.yml");
    Player player = new Player();
    /**
     * The stub's hasPermission matches names exactly, so admin answers true only when asked for
     * "*" itself.
     */
    Player admin = new Player("*");

    @BeforeClass
    public static void enable() {
        // Deleting first means the file the tests read is the one onEnable writes, not one left
        // from an earlier run.
        config.delete();
        Bukkit.loadPlugin().onEnable();
    }

    /**
     * Sends each event to every registered handler in turn and asserts its cancelled flag; the
     * first mismatch stops the loop.
     */
    static void cancels(boolean cancelled, Event... events) {
        for(Event e : events) {
            Bukkit.getPluginManager().callEvent(e);
            assertEquals(cancelled, e.isCancelled());
        }
    }

    boolean command(String arg) {
        // Runs as admin; a false result also makes the stub Command send its usage to the sender.
        return NoBreak.instance.getCommand("nobreak").execute(admin, "nobreak", new String[] {arg});
    }

    @Test
    public void writesTheBundledConfig() throws Exception {
        assertArrayEquals(getClass().getResourceAsStream("/config.yml").readAllBytes(), Files.readAllBytes(config.toPath()));
    }

    @Test
    public void keepsDay() {
        World world = Bukkit.getWorlds().get(0);
        world.setTime(18000);
        // One tick runs the scheduler's due repeating tasks, so the plugin's task must move 18000
        // back to 5000 within it.
        Bukkit.getServer().getScheduler().tick();
        assertEquals(5000, world.getTime());
    }

    @Test
    public void reloadPutsEditsInForce() throws Exception {
        Files.writeString(config.toPath(), "noBuild: false\nnoHunger: true");
        assertTrue(command("reload"));
        cancels(false, new BlockPlaceEvent(player));
        cancels(true, new FoodLevelChangeEvent());
        // The plugin is shared across the class, so without deleting the edited file and
        // reloading, noBuild false could stay in force for tests that run later.
        config.delete();
        command("reload");
        assertFalse(command("oops"));
    }

    @Test
    public void protectsItemFrames() {
        ItemFrame frame = new ItemFrame();
        cancels(true, new PlayerInteractEntityEvent(player, frame), new EntityDamageByEntityEvent(frame), new HangingBreakByEntityEvent(frame));
        cancels(false, new PlayerInteractEntityEvent(admin, frame));
    }

    @Test
    public void keepsTheWorld() {
        cancels(true, new LeavesDecayEvent(), new BlockFadeEvent(), new WeatherChangeEvent(), new ThunderChangeEvent(), new BlockIgniteEvent());
    }

    @Test
    public void joiningHeals() {
        Bukkit.getPluginManager().callEvent(new PlayerJoinEvent(player));
        assertEquals(20, player.getHealth(), 0);
        assertEquals(20, player.getFoodLevel());
    }

    @Test
    public void shieldsPlayersOnly() {
        cancels(true, new EntityDamageEvent(player));
        cancels(false, new EntityDamageEvent(new Entity()));
    }

    @Test
    public void blocksUseButSigns() {
        Action click = Action.RIGHT_CLICK_BLOCK;
        Block stone = new Block(Material.STONE);
        cancels(true, new PlayerInteractEvent(player, click, stone));
        cancels(false, new PlayerInteractEvent(player, click, new Block(Material.OAK_SIGN)),
                new PlayerInteractEvent(player, Action.RIGHT_CLICK_AIR, null), new PlayerInteractEvent(admin, click, stone));
    }

    @Test
    public void guardsBuildingAndBreaking() {
        cancels(true, new BlockPlaceEvent(player), new BlockBreakEvent(player));
        cancels(false, new BlockPlaceEvent(admin), new BlockBreakEvent(admin), new BlockBreakEvent(new Player("nobreak.break")));
    }
}
