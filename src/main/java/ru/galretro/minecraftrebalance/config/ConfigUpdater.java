/*
 * Regenerates config.yml by filling in the bundled config-template.yml. Each {key|default}
 * placeholder becomes the current value for that key, or the default when the key is absent. New
 * options therefore appear while existing settings carry over, and the file is overwritten with
 * the template's layout.
 */
package ru.galretro.minecraftrebalance.config;

import com.google.common.io.CharStreams;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.Plugin;

public class ConfigUpdater {

    public static void update(Plugin plugin) throws IOException {
        FileConfiguration oldConfig = plugin.getConfig();
        String template;
        // try-with-resources closes the jar resource stream after it is read as UTF-8.
        try (InputStream stream = plugin.getResource("config-template.yml")) {
            template = CharStreams.toString(new InputStreamReader(stream, StandardCharsets.UTF_8));
        }
        String configText = template;
        // Template placeholders look like {key|defaultValue}
        Pattern pattern = Pattern.compile("\\{(?<key>.*)\\|(?<defaultValue>.*)\\}");
        Matcher matcher = pattern.matcher(template);
        while(matcher.find()) {
            String key = matcher.group("key");
            String defaultValue = matcher.group("defaultValue");
            // Example: for {PvP-Tweaks.Enabled|true} with the key set to false, false is written;
            // if the key is missing, true is written.
            String newValue = oldConfig.contains(key) ? oldConfig.getString(key) : defaultValue;
            // replace swaps every identical occurrence of the placeholder at once. It edits
            // configText while the matcher walks the unchanged template.
            configText = configText.replace(matcher.group(), newValue);
        }
        // Creates the plugin folder on first run so the write has a parent directory.
        Files.createDirectories(plugin.getDataFolder().toPath());
        File file = new File(plugin.getDataFolder(), "config.yml");
        Files.write(file.toPath(), configText.getBytes(StandardCharsets.UTF_8));
    }
}
