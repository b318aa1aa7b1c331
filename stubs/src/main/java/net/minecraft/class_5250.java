// Stand-in for Minecraft 1.21.1 net.minecraft.text.MutableText (class_5250): a literal or translatable
// text with formatting and appended siblings. toString shows keys and formatting, as the host prints them.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_5250 implements class_2561 {
    private final String text;
    private final boolean translatable;
    private final List<class_124> formatting = new ArrayList<>();
    private final List<class_2561> siblings = new ArrayList<>();

    class_5250(String text, boolean translatable) {
        this.text = text;
        this.translatable = translatable;
    }

    public class_5250 method_10852(class_2561 sibling) {
        siblings.add(sibling);
        return this;
    }

    public class_5250 method_27692(class_124 format) {
        formatting.add(format);
        return this;
    }

    /**
     * This gives a translatable text's key, while Minecraft's getString gives the text translated
     * into the current language.
     */
    public String getString() {
        StringBuilder out = new StringBuilder(text);
        siblings.forEach(s -> out.append(s.getString()));
        return out.toString();
    }

    @Override
    public String toString() {
        StringBuilder out = new StringBuilder(translatable ? "translate{" + text + "}" : text);
        formatting.forEach(f -> out.append(" [").append(f.method_537()).append(']'));
        siblings.forEach(s -> out.append(s));
        return out.toString();
    }
}
