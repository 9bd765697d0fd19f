// Stand-in for PlayerEntity.
package net.minecraft;

import java.util.*;

public class class_1657 extends class_1309 {
    public final List<String> messages = new ArrayList<>();
    public boolean sneaking;

    public class_1657(class_1937 world) {
        super(world);
    }

    public boolean method_5715() {
        return sneaking;
    }

    /**
     * Ignores overlay and only records the text, unlike Minecraft, which shows overlay messages
     * above the hotbar.
     */
    public void method_7353(class_2561 message, boolean overlay) {
        messages.add(message.string());
    }
}
