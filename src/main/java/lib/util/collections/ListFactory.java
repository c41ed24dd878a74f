package lib.util.collections;

import java.util.Arrays;
import java.util.List;

public class ListFactory {
    public static List<String> listOf(String... elements) {
        return Arrays.asList(elements);
    }
}
