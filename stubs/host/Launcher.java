// Stand-in for the host: loads the mod from fabric.mod.json and plays one scene.
package host;

import java.util.*;

import net.fabricmc.api.*;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.fabricmc.fabric.api.itemgroup.v1.*;
import net.minecraft.*;

public class Launcher {
    static {
        try {
            String json = new String(Launcher.class.getResourceAsStream("/fabric.mod.json").readAllBytes());
            ((ModInitializer) entrypoint(json, "main")).onInitialize();
            ((ClientModInitializer) entrypoint(json, "client")).onInitializeClient();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static Object entrypoint(String json, String name) throws Exception {
        // Reads the first class after `"name": ["` by splitting the text, so only that exact
        // spacing and a string array work; Fabric Loader parses the JSON and also accepts other
        // entrypoint forms.
        return Class.forName(json.split("\"" + name + "\": \\[\"")[1].split("\"")[0]).getConstructor().newInstance();
    }

    public static Object renderer(class_1299<?> type) {
        return EntityRendererRegistry.FACTORIES.get(type).method_32107(new class_5617.class_5618());
    }

    public static class_1657 player(class_1937 world) {
        FabricItemGroupEntries tab = new FabricItemGroupEntries(new ArrayList<>());
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40202).listeners().forEach(listener -> listener.modifyEntries(tab));
        class_1657 player = new class_1657(world);
        player.method_5814(0.5, 64, 0.5);
        player.stackInHand = tab.stacks().get(0);
        return player;
    }

    public static class_1269 use(class_1657 player) {
        return player.stackInHand.getItem().method_7836(player.method_37908(), player, class_1268.field_5808);
    }

    // A shot at a wall with a target beyond it, then a reload.
    public static class_1657 scene() {
        class_3218 world = new class_3218();
        for (int i = 0; i < 27; i++) {
            world.method_8501(new class_2338(i % 3 - 1, i / 3 % 3 + 64, i / 9 + 4), class_2246.field_10340.method_9564());
        }
        class_1309 target = new class_1309(world);
        target.method_5814(0.5, 64, 9.5);
        world.method_8649(target);
        class_1657 player = player(world);
        use(player);
        while (world.entities.size() > 1 && world.method_8510() < 200) {
            world.tick();
        }
        player.sneaking = true;
        use(player);
        return player;
    }

    public static void main(String[] args) {
        class_1657 player = scene();
        EntityRendererRegistry.FACTORIES.keySet().forEach(type -> System.out.println("Renderer: " + renderer(type)));
        player.method_37908().events.forEach(event -> System.out.println("World: " + event));
        player.messages.forEach(message -> System.out.println("Message: " + message));
        System.out.println("Charges left: " + player.stackInHand.method_58695(class_9334.field_49628, null).method_57461().get("Charges"));
    }
}
