// Stand-in for World.
package net.minecraft;

import java.util.*;

public class class_1937 {
    public final boolean field_9236 = !(this instanceof class_3218);
    public final List<class_1297> entities = new ArrayList<>();
    public final List<List<Object>> events = new ArrayList<>();
    private final Map<class_2338, class_2680> blocks = new HashMap<>();
    private final class_5819 random = new class_5819();
    private long time;

    void see(Object... what) {
        events.add(List.of(what));
    }

    public void tick() {
        List.copyOf(entities).forEach(class_1297::method_5773);
        time++;
    }

    public long method_8510() {
        return time;
    }

    public class_2680 method_8320(class_2338 pos) {
        return blocks.getOrDefault(pos, class_2246.field_10124.method_9564());
    }

    public void method_8501(class_2338 pos, class_2680 state) {
        blocks.put(pos, state);
    }

    /**
     * Removes the block without drops or effects, whatever drop says; Minecraft's break can drop
     * items and shows break effects.
     */
    public void method_22352(class_2338 pos, boolean drop) {
        see("break", pos, drop);
        blocks.remove(pos);
    }

    public class_5819 method_8409() {
        return random;
    }

    public void method_8649(class_1297 entity) {
        entities.add(entity);
    }

    public void method_43128(class_1657 source, double x, double y, double z, class_3417 sound, class_3419 category, float volume, float pitch) {
        see("sound", sound);
    }

    public void method_60511(class_1297 source, double x, double y, double z, class_3417 sound, class_3419 category, float volume, float pitch) {
        see("sound", sound);
    }

    /**
     * Only records the blast; Minecraft's explosion breaks blocks and hurts entities.
     */
    public void method_8537(class_1297 source, double x, double y, double z, float power, boolean createFire, class_7867 type) {
        see("explosion", power, createFire, type, x, y, z);
    }

    public enum class_7867 {
        field_40891
    }
}
