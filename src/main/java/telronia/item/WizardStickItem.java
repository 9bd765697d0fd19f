/*
 * A charge-based launcher item. Its charges, cooldown end and reload end are stored as NBT in the
 * stack's class_9334.field_49628 component, and method_7836 reads, edits and writes them back on
 * each use. A use first fills any missing state, then refuses while the world time is before the
 * cooldown or reload end. After that it either reloads when method_5715 is true or fires one
 * projectile and spends a charge. The end values are absolute world ticks, and remaining seconds
 * are those ticks divided by 20.
 */
package telronia.item;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_9279;
import net.minecraft.class_9334;

import telronia.entity.WizardStickProjectileEntity;

public class WizardStickItem extends class_1792 {
    private static final int MAX_CHARGES = 5;
    /**
     * With 0, the cooldown end equals the firing time, so currentTime < cooldownEnd is false on
     * every later use and the cooldown branch does not block.
     */
    private static final int COOLDOWN_TICKS = 0;
    /**
     * 60 ticks show as 3s remaining, and 59 ticks show as 2s.
     */
    private static final int RELOAD_TIME_TICKS = 60;

    /**
     * These keys must match the ones method_7854 writes for new stacks.
     */
    private static final String CHARGES_KEY = "Charges";
    private static final String COOLDOWN_KEY = "Cooldown";
    private static final String RELOAD_TIME_KEY = "ReloadTime";

    public WizardStickItem(class_1793 settings) {
        super(settings);
    }

    @Override
    public class_1269 method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        class_1799 stack = user.method_5998(hand);
        // Edits to nbt take effect only when written back through method_57379 and
        // class_9279.method_57456, which every branch that changes state does.
        class_2487 nbt = stack.method_58695(class_9334.field_49628, class_9279.field_49302).method_57461();
        long currentTime = world.method_8510();

        // A stack with no Charges entry is filled with full charges and zero end times before any
        // check.
        if (!nbt.method_10545(CHARGES_KEY)) {
            nbt.method_10569(CHARGES_KEY, MAX_CHARGES);
            nbt.method_10544(COOLDOWN_KEY, 0);
            nbt.method_10544(RELOAD_TIME_KEY, 0);
            stack.method_57379(class_9334.field_49628, class_9279.method_57456(nbt));
        }

        long cooldownEnd = nbt.method_10537(COOLDOWN_KEY).orElse(0L);
        if (currentTime < cooldownEnd) {
            if (!world.field_9236) {
                // Integer division rounds down, so 30 ticks show as 1s and 19 ticks show as 0s.
                long remaining = (cooldownEnd - currentTime) / 20;
                user.method_7353(class_2561.method_43470("Wizard Stick cooling down... " + remaining + "s remaining"), true);
            }
            return class_1269.field_5814;
        }

        // The reload check comes after the cooldown check, so while both are pending only the
        // cooldown message appears.
        long reloadEnd = nbt.method_10537(RELOAD_TIME_KEY).orElse(0L);
        if (currentTime < reloadEnd) {
            if (!world.field_9236) {
                long remaining = (reloadEnd - currentTime) / 20;
                user.method_7353(class_2561.method_43470("Reloading... " + remaining + "s remaining"), true);
            }
            return class_1269.field_5814;
        }

        // A missing entry counts as full charges.
        int charges = nbt.method_10550(CHARGES_KEY).orElse(MAX_CHARGES);

        // A sneaking use always takes this path, even with charges left, so it never fires.
        if (user.method_5715()) {
            if (charges < MAX_CHARGES) {
                // Charges are refilled at once, and the wait is enforced only by the check above
                // on later uses. For example, a reload at time 1000 ends at 1060, and uses from
                // 1000 to 1059 are refused.
                nbt.method_10544(RELOAD_TIME_KEY, currentTime + RELOAD_TIME_TICKS);
                nbt.method_10569(CHARGES_KEY, MAX_CHARGES);
                // Unlike firing, the refill is written on both sides.
                stack.method_57379(class_9334.field_49628, class_9279.method_57456(nbt));

                if (!world.field_9236) {
                    world.method_43128(null, user.method_23317(), user.method_23318(), user.method_23321(),
                            class_3417.field_15119, class_3419.field_15248, 1.0F, 1.0F);
                    user.method_7353(class_2561.method_43470("Reloading Wizard Stick..."), true);
                }
                return class_1269.field_5812;
            } else {
                if (!world.field_9236) {
                    user.method_7353(class_2561.method_43470("Wizard Stick is already fully charged!"), true);
                }
                return class_1269.field_5814;
            }
        }

        if (charges > 0) {
            // The spawn, the charge decrement and the NBT write happen only where field_9236 is
            // false. The other side just returns field_5812.
            if (!world.field_9236) {
                WizardStickProjectileEntity projectile = new WizardStickProjectileEntity(world, user);
                // Aims with the user's method_36455 and method_36454 angles and the arguments
                // 0.0F, 3.0F and 1.0F.
                projectile.method_24919(user, user.method_36455(), user.method_36454(), 0.0F, 3.0F, 1.0F);

                world.method_8649(projectile);

                nbt.method_10569(CHARGES_KEY, charges - 1);
                nbt.method_10544(COOLDOWN_KEY, currentTime + COOLDOWN_TICKS);
                stack.method_57379(class_9334.field_49628, class_9279.method_57456(nbt));

                world.method_43128(null, user.method_23317(), user.method_23318(), user.method_23321(),
                        class_3417.field_14970, class_3419.field_15248, 1.0F, 1.2F);
                // charges - 1 matches the value that was just stored.
                user.method_7353(class_2561.method_43470("Charges remaining: " + (charges - 1)), true);
            }
            return class_1269.field_5812;
        } else {
            if (!world.field_9236) {
                user.method_7353(class_2561.method_43470("Wizard Stick is out of charges! Sneak + right-click to reload."), true);
            }
            return class_1269.field_5814;
        }
    }

    @Override
    public boolean method_7886(class_1799 stack) {
        return true;
    }

    @Override
    public class_1799 method_7854() {
        class_1799 stack = new class_1799(this);

        class_2487 nbt = new class_2487();
        nbt.method_10569(CHARGES_KEY, MAX_CHARGES);
        nbt.method_10544(COOLDOWN_KEY, 0);
        nbt.method_10544(RELOAD_TIME_KEY, 0);
        stack.method_57379(class_9334.field_49628, class_9279.method_57456(nbt));

        return stack;
    }
}
