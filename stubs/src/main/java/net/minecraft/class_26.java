package net.minecraft;

import com.mojang.serialization.Codec;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

/**
 * Stand-in for Minecraft's saved-state manager of one world: each state loads through its codec
 * from a properties file in the world's folder (a new one when it can't be read), and the dirty
 * ones are saved back.
 */
public class class_26 {

    private final File dir;

    private final Map<String, class_18> states = new HashMap<>();

    private final Map<String, Codec<class_18>> codecs = new HashMap<>();

    public class_26(File dir) {
        this.dir = dir;
    }

    @SuppressWarnings("unchecked")
    public <T extends class_18> T method_17924(class_10741<T> type) {
        if (!states.containsKey(type.id())) {
            Properties saved = new Properties();
            try (FileReader reader = new FileReader(new File(dir, type.id() + ".properties"))) {
                saved.load(reader);
                states.put(type.id(), type.codec().decode(saved));
            } catch (IOException e) {
                states.put(type.id(), type.constructor().get());
            }
            codecs.put(type.id(), (Codec<class_18>) type.codec());
        }
        return (T) states.get(type.id());
    }

    public void save() throws IOException {
        for (String id : states.keySet()) {
            class_18 state = states.get(id);
            if (!state.dirty) continue;
            Properties saved = new Properties();
            ((Map<?, ?>) codecs.get(id).encode(state)).forEach((k, v) -> saved.setProperty(k + "", v + ""));
            dir.mkdirs();
            try (FileWriter writer = new FileWriter(new File(dir, id + ".properties"))) {
                saved.store(writer, null);
            }
            state.dirty = false;
        }
    }
}
