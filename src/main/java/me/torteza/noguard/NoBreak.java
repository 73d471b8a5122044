/*
 * Runs a Bukkit plugin that keeps the server in a protected state. On enable it schedules a
 * repeating task that sets every world's time, loads config.yml, registers its own event handlers
 * and binds the nobreak command. Item frames, leaf decay and block fading are protected no matter
 * what the config says. Damage, hunger, building, breaking, weather and fire are each blocked only
 * when their boolean config key is true. Settings are read on every event, so a config reload
 * takes effect at once.
 */
package me.torteza.noguard;

import java.io.File;
import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.World;
import org.bukkit.entity.ItemFrame;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockFadeEvent;
import org.bukkit.event.block.BlockIgniteEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.block.LeavesDecayEvent;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.FoodLevelChangeEvent;
import org.bukkit.event.hanging.HangingBreakByEntityEvent;
import org.bukkit.event.player.PlayerInteractEntityEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.weather.ThunderChangeEvent;
import org.bukkit.event.weather.WeatherChangeEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;

public class NoBreak extends JavaPlugin implements Listener {

    /**
     * Set in onEnable, so it is null until the plugin has been enabled.
     */
    public static NoBreak instance;
    private static final Logger log = Logger.getLogger("Minecraft");

    @Override
    public void onEnable() {
        instance = this;

        BukkitScheduler scheduler = this.getServer().getScheduler();

        // Every 200 ticks, reset the time of all worlds to keep it daytime
        scheduler.scheduleSyncRepeatingTask(this, new Runnable() {
            @Override
            public void run() {
                // The task runs with zero delay, so every world is set once at enable and then
                // again every 200 ticks.
                for(World w : Bukkit.getWorlds()) {
                    w.setTime(5000l);
                }
            }

        }, 0l, 200l);

        // The config is loaded before the handlers are registered, so the first events already
        // read the file's values.
        loadConfig();

        Bukkit.getPluginManager().registerEvents(this, this);
        this.getCommand("nobreak").setExecutor(new NoBreakCommand());

        log.info("NoBreak enabled.");

    }

    @Override
    public void onDisable() {
        log.info("NoBreak disabled.");
    }

    /**
     * A default is written only when config.yml is missing, so an existing file keeps its edits;
     * reloadConfig then re-reads the file from disk.
     */
    public void loadConfig() {
        log.info("Loading config...");
        File configFile = new File(this.getDataFolder(), "config.yml");
        if (!configFile.exists()) {
            this.saveDefaultConfig();
            log.info("Created default config.");
        }
        this.reloadConfig();
        log.info("Configuration loaded.");
    }

    /**
     * A missing or non-boolean key reads as false, so each optional protection stays off until the
     * config turns it on.
     */
    private boolean setting(String name) {
        return this.getConfig().getBoolean(name, false);
    }

    @EventHandler
    public void onInteractEntity(PlayerInteractEntityEvent e) {
        if(e.getPlayer().hasPermission("*")) return;
        // Players without "*" cannot right-click item frames at all.
        if(e.getRightClicked() instanceof ItemFrame)
            e.setCancelled(true);
    }

    @EventHandler
    public void onLeavesDecay(LeavesDecayEvent e) {
        e.setCancelled(true);
    }

    @EventHandler
    public void onBlockMelt(BlockFadeEvent fadeEvent)
    {
        fadeEvent.setCancelled(true);
    }

    @EventHandler
    public void onEntityDamageByEntity(EntityDamageByEntityEvent e) {
        // Item frames are protected here, and in onInteractEntity and onFrameDestroy, regardless of config.
        if(e.getEntity() instanceof ItemFrame) {
            e.setCancelled(true);
        }
    }

    @EventHandler
    public void onPlayerJoin(PlayerJoinEvent e) {
        // Health and food are reset on every join, whether or not noDamage or noHunger is set.
        e.getPlayer().setHealth(20.0);
        e.getPlayer().setFoodLevel(20);
    }

    @EventHandler
    public void onPlayerDamage(EntityDamageEvent e) {
        if(this.setting("noDamage")) {
            // Only players are spared; mobs still take damage. This also catches entity-on-entity
            // damage, because that event is a subtype of EntityDamageEvent.
            if(e.getEntity() instanceof Player)
                e.setCancelled(true);
        }
    }

    @EventHandler
    public void onFrameDestroy(HangingBreakByEntityEvent e) {
        if(e.getEntity() instanceof ItemFrame) {
            e.setCancelled(true);
        }
    }

    @EventHandler
    public void onInteract(PlayerInteractEvent e) {
        if(e.getPlayer().hasPermission("*")) return;
        if(e.getAction() == null) return;
        // Clicks in the air have no block, so they pass through.
        if(e.getClickedBlock() == null) return;
        // Signs stay usable
        if(e.getClickedBlock().getType().toString().contains("SIGN"))
            return;
        // Any other block click is cancelled, including doors, chests and buttons.
        e.setCancelled(true);
    }

    @EventHandler
    public void onFoodLevelChange(FoodLevelChangeEvent e) {
        if(this.setting("noHunger"))
            e.setCancelled(true);
    }

    @EventHandler
    public void onBuild(BlockPlaceEvent e) {
        if(e.getPlayer().hasPermission("*")) return;
        if(this.setting("noBuild"))
            e.setCancelled(true);
    }

    @EventHandler
    public void onBlockBreak(BlockBreakEvent e) {
        if(e.getPlayer().hasPermission("*")) return;
        if(this.setting("noBreak")) {
            // Players holding "*" have already returned above; nobreak.break is a narrower
            // exemption that applies only while noBreak is on.
            if(e.getPlayer().hasPermission("nobreak.break")) return;
            e.setCancelled(true);
        }
    }

    @EventHandler
    public void onWeatherChange(WeatherChangeEvent e) {
        if(this.setting("noWeather"))
            e.setCancelled(true);
    }

    @EventHandler
    public void onThunderChange(ThunderChangeEvent e) {
        // One noWeather key controls both rain and thunder changes.
        if(this.setting("noWeather"))
            e.setCancelled(true);
    }

    @EventHandler
    public void onBlockIgnite(BlockIgniteEvent e) {
        // Every ignite cause is blocked, including flint and steel.
        if(this.setting("noFire"))
            e.setCancelled(true);
    }
}
