// Stand-in for Minecraft 1.21.1 net.minecraft.nbt.NbtOps (class_2509): DynamicOps over NBT.
package net.minecraft;

import com.mojang.serialization.DataResult;
import com.mojang.serialization.DynamicOps;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.stream.Stream;

public final class class_2509 implements DynamicOps<class_2520> {
    public static final class_2509 field_11560 = new class_2509();

    public class_2520 createString(String value) {
        return new class_2519(value);
    }

    public class_2520 createInt(int value) {
        return new class_2497(value);
    }

    public class_2520 createBoolean(boolean value) {
        return new class_2481((byte) (value ? 1 : 0));
    }

    public class_2520 createList(Stream<class_2520> values) {
        class_2499 list = new class_2499();
        values.forEach(list::add);
        return list;
    }

    public class_2520 createMap(Map<String, class_2520> values) {
        class_2487 compound = new class_2487();
        values.forEach(compound::method_10566);
        return compound;
    }

    public DataResult<String> getStringValue(class_2520 input) {
        return input instanceof class_2519 s ? DataResult.success(s.value()) : DataResult.error(() -> "Not a string");
    }

    public DataResult<Number> getNumberValue(class_2520 input) {
        // Only int and byte tags count as numbers here, whereas Minecraft's NbtOps reads any
        // numeric tag, such as short, long, float or double.
        if (input instanceof class_2497 i) return DataResult.success(i.value());
        if (input instanceof class_2481 b) return DataResult.success(b.value());
        return DataResult.error(() -> "Not a number");
    }

    public DataResult<Boolean> getBooleanValue(class_2520 input) {
        return getNumberValue(input).map(n -> n.byteValue() != 0);
    }

    /**
     * Only a list tag gives a stream here; Minecraft's NbtOps also streams byte, int and long
     * array tags.
     */
    public DataResult<Stream<class_2520>> getStream(class_2520 input) {
        return input instanceof class_2499 list ? DataResult.success(list.stream()) : DataResult.error(() -> "Not a list: " + input);
    }

    public DataResult<Map<String, class_2520>> getMap(class_2520 input) {
        return input instanceof class_2487 c ? DataResult.success(new LinkedHashMap<>(c.entries())) : DataResult.error(() -> "Not a map: " + input);
    }
}
