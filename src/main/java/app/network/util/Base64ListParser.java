/*
 * Splits a string on every underscore and Base64-decodes each piece as UTF-8 text, keeping the
 * pieces in order; callers reach it through the shared instance.
 */
package app.network.util;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class Base64ListParser {
    public static final Base64ListParser instance = new Base64ListParser();

    /**
     * A null string gives an empty list. Kotlin's split keeps empty pieces, so "aGk=__eW8=" yields
     * "hi", "", "yo", where the empty piece decodes to an empty string.
     */
    public final List<String> splitAndDecode(String str) {
        if (str != null) {
            String[] delimiters = {"_"};
            Iterable split;
            // With one non-empty delimiter this branch runs, splitting on the literal "_"
            // case-sensitively and with no limit on the number of pieces.
            if (delimiters.length == 1 && delimiters[0].length() != 0) {
                split = kotlin.text.StringsKt.split(str, delimiters, false, 0);
            } else {
                Iterable ranges = kotlin.sequences.SequencesKt.asIterable(kotlin.text.StringsKt.splitToSequence(str, delimiters, false, 0));
                ArrayList pieces = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(ranges, 10));
                for (String range : (Iterable<String>) ranges) {
                    pieces.add(range);
                }
                split = pieces;
            }
            ArrayList arrayList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(split, 10));
            for (String piece : (Iterable<String>) split) {
                if (piece != null) {
                    // Base64.decode throws IllegalArgumentException on malformed input, so one bad
                    // piece fails the whole call rather than being skipped.
                    byte[] bytes = Base64.decode(piece, Base64.DEFAULT);
                    Intrinsics.checkExpressionValueIsNotNull(bytes, "data");

                    str = new String(bytes, StandardCharsets.UTF_8);
                    arrayList.add(str);

                } else {
                    arrayList.add("");
                }
            }
            return arrayList;
        }
        return new ArrayList();
    }
}
