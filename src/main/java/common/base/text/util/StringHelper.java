package common.base.text.util;

public class StringHelper {
    public static StringBuilder builder(String text) {
        return new StringBuilder(text);
    }
}
