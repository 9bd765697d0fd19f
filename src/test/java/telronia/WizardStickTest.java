/*
 * Runs the Wizard Stick mod end to end on a small in-memory world. The first call into Launcher
 * runs the mod's main and client entrypoints. Each test then sets up blocks or entities, fires
 * through `use`, advances entities with `tick`, and reads back the world's recorded events and the
 * player's messages. JUnit makes a new instance per test, so every test starts with a fresh world
 * and a player at (0.5, 64, 0.5) holding the tab's first stack.
 */
package telronia;

import static host.Launcher.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.*;

import net.minecraft.*;
import org.junit.jupiter.api.Test;

import telronia.entity.WizardStickProjectileEntity;

class WizardStickTest {
    private final class_3218 world = new class_3218();
    private final class_1657 player = player(world);

    private void tick(int times) {
        for (int i = 0; i < times; i++) {
            world.tick();
        }
    }

    /**
     * An event counts when it starts with the given values, so `count("break")` matches every
     * break whatever its position or drop flag, while `count("particle", field_11215, 1.5, 1.5,
     * 1.5)` also needs that spot.
     */
    private long count(Object... event) {
        return world.events.stream().filter(seen -> Collections.indexOfSubList(seen, List.of(event)) == 0).count();
    }

    @Test
    void modStartRegistersTheStickAndProjectileAndFillsTheTab() {
        class_2960 id = class_2960.method_60655(WizardStick.MOD_ID, "telronia");
        assertInstanceOf(WizardStickProjectileEntity.class, class_7923.field_41177.get(id).create(world));
        class_1799 stack = player.stackInHand;
        assertSame(class_7923.field_41178.get(id), stack.getItem());
        assertEquals(Map.of("Charges", 5, "Cooldown", 0L, "ReloadTime", 0L), stack.method_58695(class_9334.field_49628, null).method_57461());
        // The stub Item returns false here, so true shows the stick overrides this method.
        assertTrue(stack.getItem().method_7886(stack));
    }

    @Test
    void clientStartMakesTheProjectileRenderer() {
        assertInstanceOf(class_953.class, renderer(WizardStick.WIZARD_STICK_ENTITY_TYPE));
    }

    @Test
    void fireSpawnsAProjectileAlongTheLook() {
        // Yaw -90 with pitch 0 makes the stub's aim vector (1, 0, ~0), so the x speed checked
        // below equals the launch speed.
        player.yaw = -90;
        use(player);
        use(player);
        // Index 0 is the first shot, since the player itself was never added to the world.
        WizardStickProjectileEntity projectile = (WizardStickProjectileEntity) world.entities.get(0);
        // 65.52 is 0.1 below the eye height 64 + 1.62 = 65.62.
        assertEquals(65.52, projectile.method_23318(), 1e-6);
        assertEquals(3, projectile.method_18798().field_1352);
        assertEquals(2, count("sound", class_3417.field_14970));
        assertEquals(List.of("Charges remaining: 4", "Charges remaining: 3"), player.messages);
    }

    @Test
    void outOfChargesFiresNothing() {
        for (int shot = 0; shot < 5; shot++) {
            use(player);
        }
        assertEquals(class_1269.field_5814, use(player));
        assertEquals("Wizard Stick is out of charges! Sneak + right-click to reload.", player.messages.get(5));
    }

    @Test
    void sneakReloadsSpentChargesThenWaitsSixtyTicks() {
        // Sneaking at full charge only refuses. After one shot, sneaking starts a 60-tick reload.
        // At 59 ticks use fails and shows 0s left; at 60 the stick is full again and the next shot
        // leaves 4.
        player.sneaking = true;
        use(player);
        player.sneaking = false;
        use(player);
        player.sneaking = true;
        use(player);
        player.sneaking = false;
        tick(59);
        assertEquals(class_1269.field_5814, use(player));
        tick(1);
        use(player);
        assertEquals(1, count("sound", class_3417.field_15119));
        assertEquals(List.of("Wizard Stick is already fully charged!", "Charges remaining: 4", "Reloading Wizard Stick...",
                "Reloading... 0s remaining", "Charges remaining: 4"), player.messages);
    }

    @Test
    void freshStackGetsItsChargesOnFirstUse() {
        player.stackInHand = new class_1799(WizardStick.WIZARD_STICK_ITEM);
        use(player);
        assertEquals(List.of("Charges remaining: 4"), player.messages);
    }

    @Test
    void flightLeavesATrailClearsBreakableBlocksAndEndsAfterHundredTicks() {
        // Indexes 0 to 26 fill the cube (0..2)³ and index 27 adds (0, 0, 3). Index 0 gets a
        // hardness -1 block and the rest get stone.
        for (int i = 0; i < 28; i++) {
            world.method_8501(new class_2338(i % 3, i / 3 % 3, i / 9), (i == 0 ? new class_2248(-1) : class_2246.field_10340).method_9564());
        }
        // Seed 7 fixes the world random before the first tick, so any random choice made during it
        // repeats from run to run.
        world.method_8409().setSeed(7);
        // Spawned directly with no velocity, so the stub's step count is 0 and the projectile
        // stays at (1.5, 1.5, 1.5).
        world.method_8649(new WizardStickProjectileEntity(world, 1.5, 1.5, 1.5));
        tick(1);
        assertEquals(1, count("particle", class_2398.field_11215, 1.5, 1.5, 1.5));
        for (int i = 0; i < 28; i++) {
            // Only the hardness -1 block and (0, 0, 3) survive; the latter is two blocks along z
            // from the projectile's block (1, 1, 1).
            assertEquals(i == 0 || i == 27, !world.method_8320(new class_2338(i % 3, i / 3 % 3, i / 9)).method_26215());
        }
        assertEquals(26, count("particle", class_2398.field_11236));
        assertEquals(6, count("break"));
        // After 1 + 99 = 100 ticks the projectile is still there; it is gone after the 101st.
        tick(99);
        assertEquals(1, world.entities.size());
        tick(1);
        assertTrue(world.entities.isEmpty());
    }

    @Test
    void impactOnAOneBlockWallExplodesThere() {
        // The stone sits in block y 65, which holds the shot's height 65.52, two blocks along +z,
        // the direction that yaw 0 gives in the stub's aim.
        world.method_8501(new class_2338(0, 65, 2), class_2246.field_10340.method_9564());
        use(player);
        class_1297 projectile = world.entities.get(0);
        tick(1);
        assertEquals(1, count("explosion", 6.0f, false, class_1937.class_7867.field_40891, 0.5, projectile.method_23318(), projectile.method_23321()));
        assertEquals(1, count("sound", class_3417.field_15152));
        assertTrue(world.entities.isEmpty());
    }

    @Test
    void hittingACreatureDamagesAndKnocksItBackThenExplodes() {
        class_1309 target = new class_1309(world);
        // Its hit box spans y 64 to 65.8 and z 3 to 4 around x 0.5, so a shot at height 65.52
        // moving along +z reaches it.
        target.method_5814(0.5, 64, 3.5);
        world.method_8649(target);
        use(player);
        class_1297 projectile = world.entities.get(1);
        tick(1);
        assertEquals(0, target.health);
        assertEquals(new class_1282(projectile, player), target.lastDamage);
        assertEquals(0.5, target.method_18798().field_1351);
        assertEquals(2, target.method_18798().field_1350);
        assertTrue(target.field_6037);
        assertEquals(1, count("explosion"));
    }

    @Test
    void sceneFiresTheStickThroughTheWall() {
        // The scene fires at a 3×3×3 stone wall spanning z 4 to 6, with a target at z 9.5. The
        // wall's front-centre block must be gone.
        class_1937 scene = scene().method_37908();
        assertTrue(scene.method_8320(new class_2338(0, 65, 4)).method_26215());
        assertTrue(scene.events.toString().contains("explosion"));
    }
}
