package common.base.text.util;

public class StringHelper {
    public static StringBuilder builder(String str) {
        return new StringBuilder(str);
    }
}
