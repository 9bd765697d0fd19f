// Stand-in for LivingEntity.
package net.minecraft;

public class class_1309 extends class_1297 {
    public class_1799 stackInHand;
    public float health = 20;
    public class_1282 lastDamage;

    public class_1309(class_1937 world) {
        super(world);
    }

    public double method_23320() {
        return y + 1.62;
    }

    public class_1799 method_5998(class_1268 hand) {
        return stackInHand;
    }

    /**
     * Subtracts the whole amount; Minecraft's damage also applies armor, invulnerability and
     * death.
     */
    public void method_64397(class_3218 world, class_1282 source, float amount) {
        health -= amount;
        lastDamage = source;
    }
}
