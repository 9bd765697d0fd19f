// Stand-in for NbtCompound.
package net.minecraft;

import java.util.*;

public class class_2487 extends HashMap<String, Number> {
    public boolean method_10545(String key) {
        return containsKey(key);
    }

    public void method_10569(String key, int value) {
        put(key, value);
    }

    public void method_10544(String key, long value) {
        put(key, value);
    }

    public Optional<Integer> method_10550(String key) {
        return Optional.ofNullable(get(key)).map(Number::intValue);
    }

    public Optional<Long> method_10537(String key) {
        return Optional.ofNullable(get(key)).map(Number::longValue);
    }
}
