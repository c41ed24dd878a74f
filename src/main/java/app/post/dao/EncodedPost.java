/*
 * Converts a post between its decoded `PostEntity` form and a storage form in which every text
 * field holds UTF-8 Base64 text and each image list is one string of encoded entries. The
 * `EncodedPost(PostEntity)` constructor encodes each field and passes the results to the
 * field-by-field constructor, which stores them unchanged. `toPostEntity` reverses this by
 * decoding each field, handing the two list strings to `Base64ListParser`, and then deriving
 * hashtags from the decoded content. `time`, `status` and `type` pass through both directions
 * untouched, and `equals` and `hashCode` compare the encoded strings rather than the decoded text.
 */
package app.post.dao;

import android.util.Base64;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;

import muki.fans.ins.ui.model.PostEntity;

import app.base.PostExtractor;
import app.network.util.Base64ListParser;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Post whose text fields are stored Base64-encoded; list fields hold the encoded entries joined with "_".
 */
public final class EncodedPost {
    /**
     * The String fields are expected to hold Base64 text, not plain values. `toPostEntity` decodes
     * them directly, so setting a plain value that is not valid Base64 makes that call fail.
     */
    public String content;
    public String displayFile;
    public String displayUrl;
    public String id;
    public String imageFileList;
    public String imageList;
    public String profilePic;
    public String url;
    public int status;
    public long time;
    public String username;
    public int type;

    public final void setDisplayFile(String displayFile) {
        this.displayFile = displayFile;
    }

    public final void setImageFileList(String imageFileList) {
        this.imageFileList = imageFileList;
    }

    public final void setImageList(String imageList) {
        this.imageList = imageList;
    }

    public final void setProfilePic(String profilePic) {
        this.profilePic = profilePic;
    }

    public final void setStatus(int status) {
        this.status = status;
    }

    public final void setTime(long time) {
        this.time = time;
    }

    public final void setType(int type) {
        this.type = type;
    }

    /**
     * A null url is rejected by the Kotlin runtime check, which throws before the following `throw
     * null` is reached, so the stored url stays non-null once set through here.
     */
    public final void setUrl(String url) {
        if (url != null) {
            this.url = url;
        } else {
            Intrinsics.checkParameterIsNotNull(url, "<set-?>");
            throw null;
        }
    }

    public final void setContent(String content) {
        this.content = content;
    }

    public final void setDisplayUrl(String displayUrl) {
        this.displayUrl = displayUrl;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final void setUsername(String username) {
        this.username = username;
    }

    public EncodedPost() {
        // Every text field starts as "", which `toPostEntity` decodes back to "" through an empty
        // byte array. The numeric fields start at zero.
        this("", "", "", 0L, 0, "", "", "", 0, "", "", "");
    }

    /**
     * A null becomes "", so a round trip through toPostEntity gives "" rather than null.
     * Base64.DEFAULT output is wrapped with line breaks; decoding with the same flag
     * accepts them.
     */
    private static String encodeString(String text) {
        // Null input yields "" instead of throwing, so nullable `PostEntity` getters can be fed
        // straight in.
        if (text == null) {
            return "";
        }
        Charset charset = StandardCharsets.UTF_8;
        byte[] bytes = text.getBytes(charset);
        // For example, "hi" (bytes 0x68 0x69) encodes to "aGk=", and the DEFAULT flag appends a
        // line break.
        return Base64.encodeToString(bytes, Base64.DEFAULT);
    }

    private static String encodeList(Iterable<String> textList) {
        // A null list is rejected through the Kotlin runtime check, which throws itself. Null
        // entries inside a non-null list are still accepted and become "".
        if (textList == null) {
            Intrinsics.checkParameterIsNotNull(textList, "textList");
            throw null;
        }
        // `collectionSizeOrDefault` presizes to the real size for a `Collection` and falls back to
        // 10 for other iterables.
        Collection<String> encoded = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(textList, 10));
        for (String text : textList) {
            encoded.add(encodeString(text));
        }
        // "_" is not in the standard Base64 alphabet, so it can separate entries without clashing
        // with encoded text. A limit of -1 means no truncation, so the "..." marker never appears.
        // For example, ["a","b"] becomes "YQ==" plus a line break, then "_", then "Yg==" plus a
        // line break. An empty list yields "".
        return CollectionsKt.joinToString(encoded, "_", "", "", -1, "...", null);
    }

    // Fails before any field of the entity is read.
    private static PostEntity requirePostEntity(PostEntity postEntity) {
        if (postEntity == null) {
            Intrinsics.checkParameterIsNotNull(postEntity, "postEntity");
            throw null;
        }
        return postEntity;
    }

    /**
     * Values are stored exactly as given, with no encoding, so callers must pass text that is
     * already Base64. Only url is checked for null. The other strings may be null, and
     * `toPostEntity` decodes a null field to "".
     */
    public EncodedPost(String url, String username, String profilePic, long time, int status, String displayUrl, String content, String id, int type, String imageList, String displayFile, String imageFileList) {
        if (url != null) {
            this.url = url;
            this.username = username;
            this.profilePic = profilePic;
            this.time = time;
            this.status = status;
            this.displayUrl = displayUrl;
            this.content = content;
            this.id = id;
            this.type = type;
            this.imageList = imageList;
            this.displayFile = displayFile;
            this.imageFileList = imageFileList;
            return;
        }
        // Reached only when url is null; the runtime check throws here.
        Intrinsics.checkParameterIsNotNull(url, "url");
        throw null;
    }

    public final PostEntity toPostEntity() {
        PostEntity postEntity = new PostEntity();
        // UTF-8 matches the charset `encodeString` uses, so text with non-ASCII characters decodes
        // to the same characters it was encoded from.
        Charset charset = StandardCharsets.UTF_8;

        String url = this.url;
        String decodedUrl;
        if (url != null) {
            // `Base64.decode` throws `IllegalArgumentException` on malformed input such as bad
            // padding, so one corrupt field aborts the whole conversion. The same applies to each
            // decode below.
            byte[] bytes = Base64.decode(url, Base64.DEFAULT);
            decodedUrl = new String(bytes, charset);
        } else {
            decodedUrl = "";
        }
        postEntity.setUrl(decodedUrl);

        String username = this.username;
        String decodedUsername;
        if (username != null) {
            byte[] bytes = Base64.decode(username, Base64.DEFAULT);
            decodedUsername = new String(bytes, charset);
        } else {
            decodedUsername = "";
        }
        postEntity.setUsername(decodedUsername);

        String profilePic = this.profilePic;
        String decodedProfilePic;
        if (profilePic != null) {
            byte[] bytes = Base64.decode(profilePic, Base64.DEFAULT);
            decodedProfilePic = new String(bytes, charset);
        } else {
            decodedProfilePic = "";
        }
        postEntity.setProfilePic(decodedProfilePic);
        // Numeric fields are stored unencoded and copied as-is.
        postEntity.setTime(this.time);
        postEntity.setStatus(this.status);

        String displayUrl = this.displayUrl;
        String decodedDisplayUrl;
        if (displayUrl != null) {
            byte[] bytes = Base64.decode(displayUrl, Base64.DEFAULT);
            decodedDisplayUrl = new String(bytes, charset);
        } else {
            decodedDisplayUrl = "";
        }
        postEntity.setDisplayUrl(decodedDisplayUrl);

        String content = this.content;
        String decodedContent;
        if (content != null) {
            byte[] bytes = Base64.decode(content, Base64.DEFAULT);
            decodedContent = new String(bytes, charset);
        } else {
            decodedContent = "";
        }
        postEntity.setContent(decodedContent);

        String id = this.id;
        String decodedId;
        if (id != null) {
            byte[] bytes = Base64.decode(id, Base64.DEFAULT);
            decodedId = new String(bytes, charset);
        } else {
            decodedId = "";
        }
        postEntity.setId(decodedId);
        postEntity.setType(this.type);
        // Splitting on "_" and decoding each entry is delegated to `Base64ListParser`, whose
        // result is copied into a mutable list for the entity.
        postEntity.setImageList(CollectionsKt.toMutableList(Base64ListParser.instance.splitAndDecode(this.imageList)));

        String displayFile = this.displayFile;
        // Unlike the fields above, the "" default is assigned first and overwritten only when a
        // value is present, which gives the same result.
        String decodedDisplayFile = "";
        if (displayFile != null) {
            byte[] bytes = Base64.decode(displayFile, Base64.DEFAULT);
            decodedDisplayFile = new String(bytes, charset);
        }
        postEntity.setDisplayFile(decodedDisplayFile);
        postEntity.setImageFileList(CollectionsKt.toMutableList(Base64ListParser.instance.splitAndDecode(this.imageFileList)));
        // Hashtags are not stored in encoded form. They are rebuilt from the entity's content,
        // which is already decoded at this point, so this step must stay after `setContent`.
        postEntity.setHashtags(PostExtractor.INSTANCE.extractHashtags(postEntity.getContent()));
        return postEntity;
    }

    public EncodedPost(PostEntity postEntity) {
        // `requirePostEntity` sits in the first argument, so it is evaluated before any other
        // getter is called. Null text fields become "", while null image lists are rejected by
        // `encodeList`.
        this(encodeString(requirePostEntity(postEntity).getUrl()), encodeString(postEntity.getUsername()), encodeString(postEntity.getProfilePic()), postEntity.getTime(), postEntity.getStatus(), encodeString(postEntity.getDisplayUrl()), encodeString(postEntity.getContent()), encodeString(postEntity.getId()), postEntity.getType(), encodeList(postEntity.getImageList()), encodeString(postEntity.getDisplayFile()), encodeList(postEntity.getImageFileList()));
    }

    @Override
    public boolean equals(Object o) {
        // Equal encoded strings imply equal decoded values. Posts whose fields encode to different
        // text compare unequal even if they would decode alike.
        if (this != o) {
            if (o instanceof EncodedPost) {
                EncodedPost other = (EncodedPost) o;
                // `Intrinsics.areEqual` treats two nulls as equal and a null against a non-null as
                // unequal, without throwing.
                if (Intrinsics.areEqual(url, other.url) && Intrinsics.areEqual(username, other.username)
                        && Intrinsics.areEqual(profilePic, other.profilePic) && time == other.time
                        && status == other.status && Intrinsics.areEqual(displayUrl, other.displayUrl)
                        && Intrinsics.areEqual(content, other.content) && Intrinsics.areEqual(id, other.id)
                        && type == other.type && Intrinsics.areEqual(imageList, other.imageList)
                        && Intrinsics.areEqual(displayFile, other.displayFile)
                        && Intrinsics.areEqual(imageFileList, other.imageFileList)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String url = this.url;
        int i = 0;
        // The hash is built by repeated multiply-by-31-and-add over the same fields, in the same
        // order, that `equals` compares, so equal objects hash equally. A null field contributes
        // 0.
        int hashCode = (url != null ? url.hashCode() : 0) * 31;
        String username = this.username;
        int hashCode2 = (hashCode + (username != null ? username.hashCode() : 0)) * 31;
        String profilePic = this.profilePic;
        int hashCode3 = (hashCode2 + (profilePic != null ? profilePic.hashCode() : 0)) * 31;
        long time = this.time;
        // The long time is folded into an int by XORing its high and low halves, as
        // `Long.hashCode` does. For example, time = 2^32 gives (2^32 ^ 1) cast to int, which is 1.
        int i2 = (((hashCode3 + ((int) (time ^ (time >>> 32)))) * 31) + this.status) * 31;
        String displayUrl = this.displayUrl;
        int hashCode4 = (i2 + (displayUrl != null ? displayUrl.hashCode() : 0)) * 31;
        String content = this.content;
        int hashCode5 = (hashCode4 + (content != null ? content.hashCode() : 0)) * 31;
        String id = this.id;
        int hashCode6 = (((hashCode5 + (id != null ? id.hashCode() : 0)) * 31) + this.type) * 31;
        String imageList = this.imageList;
        int hashCode7 = (hashCode6 + (imageList != null ? imageList.hashCode() : 0)) * 31;
        String displayFile = this.displayFile;
        int hashCode8 = (hashCode7 + (displayFile != null ? displayFile.hashCode() : 0)) * 31;
        String imageFileList = this.imageFileList;
        // `i` stays 0 for a null `imageFileList`, and no final multiply follows, matching the tail
        // of the usual 31-based scheme.
        if (imageFileList != null) {
            i = imageFileList.hashCode();
        }
        return hashCode8 + i;
    }

    @Override
    public String toString() {
        // Prints the stored Base64 strings, not the decoded text, so any line breaks that encoding
        // added appear in the output.
        StringBuilder builder = new StringBuilder("PostEntity(url=");
        builder.append(this.url);
        builder.append(", username=");
        builder.append(this.username);
        builder.append(", profilePic=");
        builder.append(this.profilePic);
        builder.append(", time=");
        builder.append(this.time);
        builder.append(", status=");
        builder.append(this.status);
        builder.append(", displayUrl=");
        builder.append(this.displayUrl);
        builder.append(", content=");
        builder.append(this.content);
        builder.append(", id=");
        builder.append(this.id);
        builder.append(", type=");
        builder.append(this.type);
        builder.append(", imageList=");
        builder.append(this.imageList);
        builder.append(", displayFile=");
        builder.append(this.displayFile);
        builder.append(", imageFileList=");
        builder.append(this.imageFileList);
        builder.append(")");
        return builder.toString();
    }
}
