/*
 * Turns Instagram links into PostEntity objects holding owner, caption, display image, media URLs
 * and a numeric status. extractPost is the entry point. Links with no stories path and not of the
 * short /s/ form are fetched as pages and parsed from embedded shortcode_media JSON, falling back
 * to additionalDataLoaded JSON. Story and highlight links need a logged-in WebView cookie and go
 * through the authenticated calls fetchInfoAndPost, fetchReelStories and fetchHighlightStories,
 * whose reels addReelItems flattens into one entity. widest and the pick*Src helpers choose one
 * rendition among size variants, and the is*Url predicates classify links for callers.
 */
package app.base;

import android.text.TextUtils;
import android.util.Log;
import android.webkit.CookieManager;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import app.network.util.HttpFetcher;
import app.prefs.AppPreferences;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.text.Regex;

import muki.fans.ins.MyApplication;
import muki.fans.ins.extractor.InstagramApi;
import muki.fans.ins.extractor.InstagramClient;
import muki.fans.ins.extractor.bean.Cookies;
import muki.fans.ins.extractor.bean.InformationAndPostResponse;
import muki.fans.ins.extractor.bean.StoryListResponse;
import muki.fans.ins.ui.model.PostEntity;
import muki.fans.ins.ui.model.PostInfoResponse;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Extracts posts and stories from Instagram page URLs.
 */
public final class PostExtractor {
    /**
     * Sole shared instance; extractPost reaches its own fetch and reel helpers through it. The
     * class has no instance fields, so calls share only the immutable static patterns.
     */
    public static final PostExtractor INSTANCE = new PostExtractor();


    /**
     * Captures the object literal assigned to window._sharedData. The lazy .+? stops at the first
     * '}' followed by ';', and '.' does not cross line breaks, so group 1 holds the JSON only when
     * it sits on one line.
     */
    @SuppressWarnings("SpellCheckingInspection")
    public static final Pattern SHARED_DATA_PATTERN = Pattern.compile("window\\._sharedData\\s*=\\s*(\\{.+?\\});");
    /**
     * Greedy match from "shortcode_media": to the last '}' on the same line; extractPost strips
     * the key and parses what remains as the post's JSON object.
     */
    public static final Pattern SHORTCODE_MEDIA_PATTERN = Pattern.compile("\"shortcode_media\":(\\{.+\\})");


    public static final Pattern STORY_URL_PATTERN = Pattern.compile("https?://(?:www\\.)?instagram\\.com/stories/([^/?#&]+)/([^/?#&]+)");

    public static final Pattern HIGHLIGHT_URL_PATTERN = Pattern.compile("https?://(?:www\\.)?instagram\\.com/stories/highlights/([^/?#&]+)");

    /**
     * Reads the numeric item id from a story_media_id query parameter of a short story link.
     */
    public static final Pattern STORY_MEDIA_ID_PATTERN = Pattern.compile("story_media_id=([0-9]+)");

    /**
     * Joins every '#'-prefixed run of non-whitespace with single spaces, keeping trailing
     * punctuation; e.g. "Sunset #beach #sky!" gives "#beach #sky!". Text with no tags gives an
     * empty string, and null text gives null.
     */
    public final String extractHashtags(String text) {
        if (text != null) {
            Pattern pattern = Pattern.compile("#\\S+");
            Matcher matcherContent = pattern.matcher(text);

            List<String> tags = new ArrayList<>();

            while (matcherContent.find()) {
                tags.add(matcherContent.group());
            }

            return TextUtils.join(" ", tags);
        }

        return null;
    }

    /**
     * Fetches and parses one link and returns a PostEntity whose status reports the outcome;
     * status 0 is set only once media data was read. Any exception escaping the body, checked ones
     * included, is rethrown unchanged through sneakyThrow, so IOExceptions from the story requests
     * reach the caller without a throws clause.
     */
    public final PostEntity extractPost(String mediaPageUrl) {
        try {
            String url = mediaPageUrl;
            // Post branch: links with no stories path and not of the short /s/ form. A null link
            // also lands here, since both tests yield true for null.
            if ((url != null ? !url.contains("com/stories") : true) && !isShortStoryUrl(url)) {
                if (url != null && url.contains("?")) {
                    url.substring(0, url.indexOf("?"));
                }

                PostEntity postEntity = new PostEntity();

                // Drop the query part of the page URL
                if (url != null && url.contains("?")) {
                    mediaPageUrl = url.substring(0, url.indexOf("?"));
                }
                Pair<Integer, String> fetch;
                String response;
                int httpCode;

                // HttpFetcher returns the HTTP code first and the body second; the code can be
                // negative, as the -1 and -200 checks below show.
                fetch = HttpFetcher.INSTANCE.fetch(mediaPageUrl, null, null);

                response = fetch.getSecond();
                httpCode = ((Number) fetch.getFirst()).intValue();
                String showcontent = "";
                postEntity.setResponseCode("" + httpCode);
                // Codes -1, 500 and -200 end the call at once with statuses 10, 18 and 14. Any
                // other code, 404 included, goes on to parsing with status 11, which 404 turns
                // into 17.
                if (httpCode == -1) {
                    postEntity.setStatus(10);
                    return postEntity;
                } else if (httpCode == 500) {
                    //服务器问题
                    postEntity.setStatus(18);
                    return postEntity;
                } else if (httpCode == -200) {
                    postEntity.setStatus(14);
                    return postEntity;
                } else {
                    postEntity.setStatus(11);
                }


                if (httpCode == 404) {
                    postEntity.setStatus(17);
                }

                String media11 = "media11:  " + response + "   " + !TextUtils.isEmpty(response);
                // An empty body keeps the status chosen above, 11 or 17.
                if (TextUtils.isEmpty(response)) return postEntity;
                Matcher matcher = SHORTCODE_MEDIA_PATTERN.matcher(response);
                Boolean isStory;
                // Reaching here with a null link throws NullPointerException, which leaves
                // extractPost through the outer catch.
                if (url != null) {
                    isStory = url.contains("com/stories");
                } else {
                    isStory = null;
                }
                if (isStory == null) {
                    throw new NullPointerException();
                }

                if (isStory) {
                    postEntity.setStatus(15);
                }

                // The find() call inside this string is what positions the matcher; if it finds
                // nothing, group() below throws IllegalStateException and control moves to the
                // fallback catch.
                String group = "group is: \n" + matcher.find();

                try {
                    String media234 = "media234: \n" + matcher;

                    String shortcodeMedia = matcher.group();
                    // Removing the key leaves the brace-delimited object, e.g.
                    // {"shortcode":"abc",...}. A missing required key throws JSONException and
                    // also lands in the fallback.
                    String content = shortcodeMedia.replace("\"shortcode_media\":", "");

                    JSONObject jsonObject = new JSONObject(content);
                    postEntity.setShortcode(jsonObject.getString("shortcode"));

                    postEntity.setPostUrl(mediaPageUrl);
                    JSONObject owner = jsonObject.getJSONObject("owner");
                    postEntity.setUsername(owner.getString("username"));
                    postEntity.setProfilePicUrl(owner.getString("profile_pic_url"));
                    postEntity.setDisplayUrl(jsonObject.getString("display_url"));
                    // Status 0 is set before the optional caption and media steps, but a
                    // JSONException in those steps still moves to the fallback, which overwrites
                    // the status.
                    postEntity.setStatus(0);


                    String logcatStr = "postEntity Name is: " + (postEntity.getUsername())
                            + " postEntity Id: " + (postEntity.getShortcode())
                            + "\n  postProfilePic: " + (postEntity.getProfilePicUrl())
                            + "\n  postEntity displayUrl: " + (postEntity.getDisplayUrl());

                    boolean isVideo = jsonObject.getBoolean("is_video");

                    // Only the first caption edge is read, and the hashtags are derived from that
                    // caption.
                    if (jsonObject.has("edge_media_to_caption")) {
                        JSONObject edges = jsonObject.getJSONObject("edge_media_to_caption");
                        JSONArray captionEdges = edges.getJSONArray("edges");
                        if (captionEdges.length() > 0) {
                            JSONObject captionObject = captionEdges.getJSONObject(0).getJSONObject("node");
                            String caption = captionObject.getString("text");
                            postEntity.setCaption(caption);
                            postEntity.setHashtags(extractHashtags(postEntity.getCaption()));
                        }
                    }

                    // Each child of a multi-item post contributes its video_url when its is_video
                    // is true, otherwise its display_url, in listed order.
                    if (jsonObject.has("edge_sidecar_to_children")) {
                        JSONObject edges = jsonObject.getJSONObject("edge_sidecar_to_children");
                        JSONArray imageEdges = edges.getJSONArray("edges");
                        if (imageEdges.length() > 0) {
                            for (int i = 0; i < imageEdges.length(); i++) {
                                JSONObject shortcodeMediaObject = imageEdges.getJSONObject(i);
                                JSONObject nodeObject = shortcodeMediaObject.getJSONObject("node");
                                String mediaUrl;
                                if (nodeObject.getBoolean("is_video")) {
                                    mediaUrl = nodeObject.getString("video_url");
                                } else {
                                    mediaUrl = nodeObject.getString("display_url");
                                }
                                postEntity.getMediaUrls().add(mediaUrl);
                            }
                        }
                    }

                    // Single posts, and multi-item posts whose edge list is empty, fall back to
                    // the top-level video or image URL, so a successful parse leaves at least one
                    // entry.
                    if (postEntity.getMediaUrls().size() == 0) {
                        String displayUrl;
                        if (isVideo) {
                            displayUrl = jsonObject.getString("video_url");
                        } else {
                            displayUrl = jsonObject.getString("display_url");
                        }
                        postEntity.getMediaUrls().add(displayUrl);
                    }

                    // Check if node is multi media
                    if (postEntity.getMediaUrls().size() > 1) {
                        // Set Multi-Media flag
                        postEntity.setMediaType(1);
                    } else if (isVideo) {
                        // A single video gets type 2 and a single image type 0. With three sidecar
                        // children the size test above has already chosen type 1, whatever
                        // is_video says.
                        postEntity.setMediaType(2);
                    } else {
                        postEntity.setMediaType(0);
                    }

                    return postEntity;

                } catch (Exception e) {
                    // Any failure of the primary parse lands here: no shortcode_media match, a
                    // missing key or malformed JSON.
                    e.printStackTrace();

                    boolean isPrivate = false;

                    // Reads entry_data.ProfilePage[0].graphql.user.is_private from the _sharedData
                    // JSON. When the pattern finds nothing, sharedData stays null, the JSONObject
                    // constructor throws, and isPrivate stays false.
                    try {
                        Pattern sharedDataPattern = SHARED_DATA_PATTERN;
                        String sharedData = null;
                        Matcher sharedDataMatcher;
                        if (!TextUtils.isEmpty(response) && sharedDataPattern != null && (sharedDataMatcher = sharedDataPattern.matcher(response)).find()) {
                            sharedData = sharedDataMatcher.group(1);
                        }

                        JSONObject sharedDataObject = new JSONObject(sharedData);
                        isPrivate = sharedDataObject.getJSONObject("entry_data").getJSONArray("ProfilePage").getJSONObject(0).getJSONObject("graphql").getJSONObject("user").getBoolean("is_private");
                    } catch (Exception ignored) {
                    }

                    // Status 14 marks a private profile, found either in _sharedData or through
                    // the PRIVATE-Page marker in the body; every other failure gets 17.
                    int status;
                    if (isPrivate) {
                        status = 14;
                    } else {
                        boolean privatePage;
                        String content = "" + response;
                        try {
                            privatePage = content != null && content.contains("PRIVATE-Page");
                        } catch (Exception ignored) {
                            privatePage = false;
                        }

                        if (!privatePage) {
                            status = 17;
                        } else {
                            status = 14;
                        }
                    }

                    postEntity.setStatus(status);

                    String errorMsg1 = "parse error: " + e.getMessage();
                    // Fall back to the JSON passed to additionalDataLoaded(...)
                    Matcher additionalDataMatcher = Pattern.compile("additionalDataLoaded\\(.+\\}\\);").matcher(response);
                    String additionalData;
                    if (additionalDataMatcher.find()) {
                        additionalData = additionalDataMatcher.group();
                        // Slices from the '{' after the first ",{" up to the first ");". For
                        // example, additionalDataLoaded('/p/abc/',{"items":[...]}); gives
                        // {"items":[...]}. Without ",{", indexOf returns -1 and the slice starts
                        // at 0.
                        int start = additionalData.indexOf(",{") + 1;
                        int end = additionalData.indexOf(");");
                        additionalData = additionalData.subSequence(start, end).toString();
                    } else {
                        // An empty string makes Gson return null below, so the method then returns
                        // the status-only entity.
                        additionalData = "";
                    }

                    PostEntity postData = new PostEntity();
                    Gson gson = (new GsonBuilder()).disableHtmlEscaping().create();

                    // This code runs inside the catch block and outside any inner try, so
                    // malformed JSON makes Gson throw straight out of extractPost.
                    PostInfoResponse postInfo = gson.fromJson(additionalData, PostInfoResponse.class);
                    // Without additionalDataLoaded JSON the status set above (14 or 17) stands.
                    if (postInfo == null) return postEntity;

                    List<PostInfoResponse.DataBean> items = postInfo.getItems();
                    if (items != null) {
                        // An empty items list makes get(0) throw IndexOutOfBoundsException out of
                        // extractPost.
                        PostInfoResponse.DataBean data = items.get(0); //只获取第一个
                        if (data != null) {
                            items = postInfo.getItems();
                            if (items == null || !items.isEmpty()) {
                                showcontent = null;
                            }


                            // postData receives the link stripped of its query, and the shortcode.
                            // Unlike the primary path, username and profile picture are not filled
                            // here.
                            postData.setPostUrl(url);
                            postData.setShortcode(data.shortcode);
                            postData.setCaption(showcontent);
                            postData.setHashtags(extractHashtags(showcontent));


                            String displayUrl = null;
                            if (data.displayResources != null) {
                                // widest() returns the widest candidate, or null for a null or empty
                                // list.
                                PostInfoResponse.DataBean.CarouselMediaBean.CandidateBean maxWidthDisplayCand = widest(data.displayResources.getCandidates());
                                displayUrl = maxWidthDisplayCand != null ? maxWidthDisplayCand.url : null;
                            }
                            postData.setDisplayUrl(displayUrl);


                            // Any media type other than 8, 2 or 1 leaves the URL list empty and
                            // the media type not set here.
                            if (data.mediaType != null && data.mediaType == 8) {
                                //混合类型
                                if (data.carouselMedia != null) {
                                    for (PostInfoResponse.DataBean.CarouselMediaBean carousel : data.carouselMedia) {
                                        String mediaUrl = null;
                                        // Items of media type 1 take the widest display candidate,
                                        // while other items take the widest video version.
                                        // Items yielding no URL are skipped.
                                        if (carousel.mediaType != 1) {
                                            // widest returns null for a null or empty
                                            // videoVersions list, so such an item adds nothing.
                                            PostInfoResponse.DataBean.VersionBean maxWidthDisplayCand = widest(carousel.videoVersions);
                                            mediaUrl = maxWidthDisplayCand != null ? maxWidthDisplayCand.url : null;
                                        } else {
                                            if (carousel.displayResources != null) {
                                                PostInfoResponse.DataBean.CarouselMediaBean.CandidateBean widestCandidate = widest(carousel.displayResources.getCandidates());
                                                mediaUrl = widestCandidate != null ? widestCandidate.url : null;
                                            }
                                        }

                                        if (mediaUrl != null) postData.getMediaUrls().add(mediaUrl);
                                    }
                                }

                                // The display URL is then replaced by the widest display candidate
                                // of the first carousel item; an empty carousel list makes get(0)
                                // throw out of extractPost.
                                postData.setMediaType(1);
                                String firstMedia = null;
                                List<PostInfoResponse.DataBean.CarouselMediaBean> carousels = data.carouselMedia;
                                if (carousels != null) {
                                    PostInfoResponse.DataBean.CarouselMediaBean carousel = carousels.get(0);
                                    if (carousel != null) {
                                        if (carousel.displayResources != null) {
                                            PostInfoResponse.DataBean.CarouselMediaBean.CandidateBean widestCandidate = widest(carousel.displayResources.getCandidates());
                                            firstMedia = widestCandidate != null ? widestCandidate.url : null;
                                        }
                                    }
                                }

                                postData.setDisplayUrl(firstMedia);

                            } else if (data.mediaType != null && data.mediaType == 2) {
                                //视频类型
                                PostInfoResponse.DataBean.VersionBean maxWidthTagCand = widest(data.videoVersions);
                                String videoUrl = maxWidthTagCand != null ? maxWidthTagCand.url : null;
                                // widest returns null for a missing or empty version list, and
                                // that null is added as the entry; the image branch below does the
                                // same with display candidates.
                                postData.getMediaUrls().add(videoUrl);
                                postData.setMediaType(2);
                            } else if (data.mediaType != null && data.mediaType == 1) {
                                //图片类型
                                String primaryUrl = null;
                                if (data.displayResources != null) {
                                    PostInfoResponse.DataBean.CarouselMediaBean.CandidateBean maxWidthTagCand = widest(data.displayResources.getCandidates());
                                    primaryUrl = maxWidthTagCand != null ? maxWidthTagCand.url : null;
                                }
                                postData.getMediaUrls().add(primaryUrl);
                                postData.setMediaType(0);
                            }
                        }
                    }

                    // The fallback entity replaces the first one, so the 14 or 17 set above is not
                    // carried over to it.
                    postEntity = postData;
                }

                return postEntity;
            } else {
                // Story branch. The link without its query is used for cookie lookups and the
                // short-link test, while the pattern matches below read the full link.
                String storyUrl;
                if (url != null && url.contains("?")) {
                    storyUrl = url.substring(0, url.indexOf("?"));
                } else {
                    storyUrl = url;
                }

                PostEntity storyEntity = new PostEntity();
                // Highlight links start at status 19 and other story links at 15. The entity comes
                // back with that status when the session check fails or no usable cookie is found.
                storyEntity.setStatus(isHighlightUrl(url) ? 19 : 15);
                // Fetching the home page checks the session: only a 200 response whose body lacks
                // "not-logged-in" counts as logged in.
                Pair<Integer, String> accountCheck = HttpFetcher.INSTANCE.fetch("https://www.instagram.com", null, null);
                String accountCheckResponse = accountCheck.getSecond();

                if (((Number) accountCheck.getFirst()).intValue() == 200 && accountCheckResponse != null
                        && !accountCheckResponse.contains("not-logged-in")) {
                    if (storyUrl == null) {
                        throw new NullPointerException();
                    }
                    // The WebView cookie for the story link is tried first, then the one for the
                    // home page. getSessionCookie returns an empty string unless the cookie
                    // carries sessionid and ds_user_id.
                    String sessionCookie = getSessionCookie(storyUrl);
                    if (TextUtils.isEmpty(sessionCookie)) {
                        sessionCookie = getSessionCookie("https://www.instagram.com");
                    }

                    if (!TextUtils.isEmpty(sessionCookie)) {
                        // The cookie is handed to Cookies before any of the authenticated API
                        // calls below.
                        Cookies.Companion.setCook(sessionCookie);
                        if (!isShortStoryUrl(storyUrl) && !isHighlightUrl(url)) {
                            storyEntity = new PostEntity();
                            String userName = null;
                            if (url != null) {
                                Matcher m = STORY_URL_PATTERN.matcher(url);
                                if (m.find()) {
                                    userName = m.group(1);
                                }
                            }

                            String storyItemId = null;
                            if (url != null) {
                                Matcher m = STORY_URL_PATTERN.matcher(url);
                                if (m.find()) {
                                    storyItemId = m.group(2);
                                }
                            }

                            // With no second path segment the pattern fails, so the username is
                            // cut from just after "/stories/" (9 characters) up to the first '/',
                            // '?', '#' or '&'.
                            if (userName == null) {
                                if (url != null) {
                                    STORY_URL_PATTERN.matcher(url);
                                    // A link with the username alone, e.g. .../stories/alice/ or
                                    // .../stories/alice?story_media_id=3002
                                    userName = url.substring(url.indexOf("/stories/") + 9).split("[/?#&]")[0];
                                }

                                if (url == null) {
                                    throw new NullPointerException();
                                }

                                // The item id becomes everything after the first '=', so
                                // ?story_media_id=3002 yields 3002; with no '=' it is null and
                                // every reel item is collected.
                                storyItemId = url.indexOf('=') < 0 ? null : url.substring(url.indexOf('=') + 1);
                            }

                            // Logs the item id and the full link at error level on every plain
                            // story request.
                            Log.e("Instagram", "story id " + storyItemId + "   " + url);

                            // A user id from the profile lookup is needed to request the reels;
                            // without one the status stays 15.
                            if (userName != null) {
                                InformationAndPostResponse infoAndPost = INSTANCE.fetchInfoAndPost(userName);
                                if (infoAndPost != null) {
                                    InformationAndPostResponse.GraphqlBean graphql = infoAndPost.getGraphql();
                                    if (graphql != null) {
                                        InformationAndPostResponse.GraphqlBean.UserBean userBean = graphql.getUser();
                                        if (userBean != null) {
                                            String userId = userBean.getId();
                                            if (userId != null) {
                                                String profilePicUrl = null;

                                                storyEntity.setPostUrl(url);
                                                storyEntity.setUsername(userName);
                                                InformationAndPostResponse.GraphqlBean graphql1 = infoAndPost.getGraphql();
                                                InformationAndPostResponse.GraphqlBean.UserBean userBean1;
                                                if (graphql1 != null && (userBean1 = graphql1.getUser()) != null)
                                                    profilePicUrl = userBean1.getProfile_pic_url();

                                                storyEntity.setProfilePicUrl(profilePicUrl);
                                                // fetchReelStories throws IOException on network
                                                // failure, which leaves extractPost through
                                                // sneakyThrow; a null body or data only yields no
                                                // media.
                                                StoryListResponse storyResponse = INSTANCE.fetchReelStories(userId);
                                                StoryListResponse.DataBean data = storyResponse != null ? storyResponse.getData() : null;
                                                if (data != null) {
                                                    List<StoryListResponse.DataBean.ReelsMediaBean> reels = data.getReels_media();
                                                    if (reels != null) {
                                                        for (StoryListResponse.DataBean.ReelsMediaBean reel : reels) {
                                                            INSTANCE.addReelItems(storyEntity, storyItemId, reel);
                                                        }
                                                    }
                                                }

                                                // Status 0 is set once the user id was found, even
                                                // when no reel item produced a URL.
                                                storyEntity.setStatus(0);
                                            }
                                        }
                                    }
                                }
                            }
                        } else {
                            // Short /s/ links and highlight links. The resolve block leaves url
                            // pointing at the page to read. A highlight link passes through
                            // unchanged with a null item id. A short link is fetched and replaced
                            // by its redirect target or its og:url value.
                            storyEntity = new PostEntity();
                            String storyItemId;
                            // Resolves a short story link to the page URL it points at
                            resolve:
                            {
                                if (isShortStoryUrl(url)) {
                                    Matcher matcher;
                                    // The item id comes from a story_media_id parameter on the
                                    // short link itself, when one is present.
                                    if (url != null && (matcher = STORY_MEDIA_ID_PATTERN.matcher(url)).find()) {
                                        storyItemId = matcher.group(1);
                                    } else {
                                        storyItemId = null;
                                    }

                                    String content = "storyId " + storyItemId + "  " + url;


                                    OkHttpClient client = HttpFetcher.client;
                                    Request.Builder requestBuilder = new Request.Builder();
                                    if (url == null) {
                                        throw new NullPointerException();
                                    }

                                    requestBuilder.url(url);
                                    Request request = requestBuilder.build();
                                    // The call blocks on the network; a response outside the 2xx
                                    // range ends extractPost with status 10.
                                    okhttp3.Response response = client.newCall(request).execute();
                                    if (!response.isSuccessful()) {
                                        response.close();
                                        storyEntity.setStatus(10);
                                        return storyEntity;
                                    }

                                    int responseCode = response.code();
                                    boolean shouldFollowRedirect;
                                    switch (responseCode) {
                                        case 300:
                                        case 301:
                                        case 302:
                                        case 303:
                                        case 307:
                                        case 308:
                                            shouldFollowRedirect = true;
                                            break;
                                        default:
                                            shouldFollowRedirect = false;
                                            break;
                                    }

                                    // For a redirect code the link becomes the URL of the request
                                    // that produced this response.
                                    if (shouldFollowRedirect) {
                                        url = response.request().url().toString();
                                        response.close();
                                    } else {
                                        String body = null;
                                        ResponseBody responseBody = response.body();
                                        if (responseBody != null) {
                                            body = responseBody.string();
                                        }

                                        // Look the target up in the page's og:url meta tag
                                        List<String> properties = CollectionsKt.listOf("url");
                                        if (!TextUtils.isEmpty(body) && properties != null) {
                                            List<Pattern> patterns;
                                            if (properties.isEmpty()) {
                                                patterns = null;
                                            } else {
                                                patterns = new ArrayList<>();
                                                for (String property : properties) {
                                                    List<Pattern> propertyPatterns;
                                                    if (TextUtils.isEmpty(property)) {
                                                        propertyPatterns = null;
                                                    } else {
                                                        // Matches name= or property= set to og:<property> in
                                                        // single quotes, double quotes or unquoted; here the
                                                        // property is url.
                                                        String propertyPattern = String.format("(?:name|property)=(?:\\'og:%s\\'|\"og:%s\"|\\s*og:%s\\b)", property, property, property);
                                                        propertyPatterns = new ArrayList<>();
                                                        // Two patterns per property cover content= appearing
                                                        // before or after the og: name inside the meta tag.
                                                        // Groups 1 to 3 hold a double-quoted, single-quoted
                                                        // or unquoted content value, and only one of them is
                                                        // filled.
                                                        String pattern = String.format("<meta[^>]+?%s[^>]+?%s", "content=(?:\"([^\"]+?)\"|\\'([^\\']+?)\\'|\\s*([^\\s\"\\'=<>`]+?))", propertyPattern);
                                                        propertyPatterns.add(Pattern.compile(pattern));
                                                        pattern = String.format("<meta[^>]+?%s[^>]+?%s", propertyPattern, "content=(?:\"([^\"]+?)\"|\\'([^\\']+?)\\'|\\s*([^\\s\"\\'=<>`]+?))");
                                                        propertyPatterns.add(Pattern.compile(pattern));
                                                    }

                                                    if (propertyPatterns != null) {
                                                        patterns.addAll(propertyPatterns);
                                                    }
                                                }
                                            }

                                            if (patterns != null) {
                                                for (Pattern metaPattern : patterns) {
                                                    Matcher contentMatcher = metaPattern.matcher(body);
                                                    if (contentMatcher.find()) {
                                                        // The first non-empty group of the first matching
                                                        // pattern becomes the link, and break resolve skips
                                                        // the url = null below.
                                                        for (int i = 1; i <= 3; ++i) {
                                                            String value = contentMatcher.group(i);
                                                            if (!TextUtils.isEmpty(value)) {
                                                                url = value;
                                                                break resolve;
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }

                                        // With no og:url found the link becomes null, no highlight
                                        // id is matched, and the fresh entity is returned with no
                                        // media and no status set on this path.
                                        url = null;
                                    }
                                } else {
                                    storyItemId = null;
                                }
                            }

                            String storyId = null;
                            if (url != null) {
                                // A short link that resolved to a plain story page does not match
                                // here and gets no media in this branch.
                                Matcher m = HIGHLIGHT_URL_PATTERN.matcher(url);
                                if (m.find()) {
                                    storyId = m.group(1); //for highlight
                                }
                            }
                            if (storyId != null) {
                                storyEntity.setPostUrl(url);

                                // The owner's username and picture come from the first reel that
                                // supplies them. Every reel's items then go through addReelItems,
                                // which narrows to the story_media_id item when one was given.
                                StoryListResponse result = INSTANCE.fetchHighlightStories(storyId);
                                StoryListResponse.DataBean dataBean = null;

                                if (result != null)
                                    dataBean = result.getData();

                                if (dataBean != null) {
                                    List<StoryListResponse.DataBean.ReelsMediaBean> reels = dataBean.getReels_media();
                                    if (reels != null) {
                                        for (StoryListResponse.DataBean.ReelsMediaBean reel : reels) {
                                            if (TextUtils.isEmpty(storyEntity.getUsername())) {
                                                StoryListResponse.DataBean.ReelsMediaBean.OwnerBean owner = reel.getOwner();
                                                String ownerName = owner != null ? owner.getUsername() : null;
                                                storyEntity.setUsername(ownerName);
                                            }

                                            if (TextUtils.isEmpty(storyEntity.getProfilePicUrl())) {
                                                StoryListResponse.DataBean.ReelsMediaBean.OwnerBean owner = reel.getOwner();
                                                String profilePic = owner != null ? owner.getProfile_pic_url() : null;
                                                storyEntity.setProfilePicUrl(profilePic);
                                            }

                                            INSTANCE.addReelItems(storyEntity, storyItemId, reel);
                                        }
                                    }
                                }

                                // Status 0 is set whenever a highlight id was found, whether or
                                // not the API returned reels.
                                storyEntity.setStatus(0);
                            }
                        }
                    }
                }

                return storyEntity;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns the src of the last resource with a positive config_width, not the widest; for
     * widths 640, 0 and 480 it picks the 480 one. A null list, or one with no positive width,
     * gives null.
     */
    public final String pickVideoSrc(List<StoryListResponse.DataBean.ReelsMediaBean.ItemsBean.VideoResourcesBean> videoResources) {

        String videoSrc = null;
        if (videoResources != null) {
            for (StoryListResponse.DataBean.ReelsMediaBean.ItemsBean.VideoResourcesBean resourcesBean : videoResources) {
                if (resourcesBean.getConfig_width() > 0) {
                    videoSrc = resourcesBean.getSrc();
                }
            }
        }

        return videoSrc;
    }

    /**
     * Applies the same rule as pickVideoSrc to display resources. An IllegalStateException raised
     * while reading the list stops the scan and keeps whatever was picked so far.
     */
    public final String pickDisplaySrc(List<StoryListResponse.DataBean.ReelsMediaBean.ItemsBean.DisplayResourcesBean> displayResources) {
        String displaySrc = null;
        if (displayResources != null) {
            try {
                for (StoryListResponse.DataBean.ReelsMediaBean.ItemsBean.DisplayResourcesBean resourcesBean : displayResources) {
                    if (resourcesBean.getConfig_width() > 0) {
                        displaySrc = resourcesBean.getSrc();
                    }
                }
            } catch (IllegalStateException ignored) {
            }
        }

        return displaySrc;
    }

    /**
     * Appends one URL per reel item to postData, preferring the video source. The media type is
     * overwritten per item, so after a full pass it reflects the last item. When storyId equals an
     * item's id, earlier URLs are cleared, only that item is kept, and true is returned.
     * extractPost ignores the result and keeps calling for later reels, which can append further
     * URLs.
     */
    public final boolean addReelItems(PostEntity postData, String storyId, StoryListResponse.DataBean.ReelsMediaBean reel) {
        List<StoryListResponse.DataBean.ReelsMediaBean.ItemsBean> items = reel.getItems();
        if (items != null) {
            for (StoryListResponse.DataBean.ReelsMediaBean.ItemsBean item : items) {
                String singleMediaUrl = INSTANCE.pickVideoSrc(item.getVideo_resources());
                // Type 2 is assumed first and corrected to 0 when no video source exists. For
                // example, a photo item yields an empty video source, so its display source and
                // type 0 are used.
                postData.setMediaType(2);
                if (TextUtils.isEmpty(singleMediaUrl)) {
                    singleMediaUrl = INSTANCE.pickDisplaySrc(item.getDisplay_resources());
                    postData.setMediaType(0);
                }

                // The requested story item replaces everything collected so far
                if (storyId != null && storyId.equals(item.getId())) {
                    postData.getMediaUrls().clear();
                    postData.setDisplayUrl(item.getDisplay_url());
                    if (singleMediaUrl != null) {
                        postData.getMediaUrls().add(singleMediaUrl);
                    }
                    return true;
                }

                // The first item seen sets the display URL; later items leave it alone unless one
                // matches storyId.
                if (TextUtils.isEmpty(postData.getDisplayUrl())) {
                    postData.setDisplayUrl(item.getDisplay_url());
                }

                if (singleMediaUrl != null) {
                    postData.getMediaUrls().add(singleMediaUrl);
                }
            }
        }

        return false;
    }

    /**
     * Looks up a profile by username through the authenticated API, blocking the calling thread.
     * Any exception gives null, as does a non-2xx response, whose Retrofit body is null.
     */
    public final InformationAndPostResponse fetchInfoAndPost(String userName) {
        InformationAndPostResponse result = null;
        InstagramApi api = InstagramClient.Companion.getAuthApi(MyApplication.Companion.getInstance());

        try {
            Call<InformationAndPostResponse> call = api.getInfoAndPost(userName);
            Response<InformationAndPostResponse> postResponse = call.execute();
            if (postResponse != null) {
                result = postResponse.body();
            }
        } catch (Exception e) {
            return null;
        }

        return result;
    }

    /**
     * Requests the current story reel for one user id, with the query hash read from user
     * preferences on every call. The variables JSON is built by hand, e.g.
     * {"reel_ids":["123"],"tag_names":[],...,"precomposed_overlay":true} for id 123. Network
     * errors throw IOException, and a non-2xx response returns null.
     */
    public final StoryListResponse fetchReelStories(String userId) throws IOException {
        StringBuilder variables = new StringBuilder();
        variables
                .append("{\"reel_ids\":[\"")
                .append(userId)
                .append("\"],")
                .append("\"tag_names\":[],")
                .append("\"location_ids\":[],")
                .append("\"highlight_reel_ids\":[],")
                .append("\"precomposed_overlay\":true}");

        AppPreferences prefs = MyApplication.Companion.getInstance().getUserPrefs();
        String queryHash = prefs.getStoryHash();
        InstagramApi api = InstagramClient.Companion.getAuthApi(MyApplication.Companion.getInstance());
        Call<StoryListResponse> call = api.getStoryList(queryHash, variables.toString(), "1");
        Response<StoryListResponse> response = call.execute();
        return response.body();
    }

    /**
     * Uses the same request shape as fetchReelStories, but the id goes in highlight_reel_ids and
     * the hash comes from getHighlightInfoHash. precomposed_overlay is false, viewer-list fields
     * are added, and the getStoryList overload without the third argument is used.
     */
    public final StoryListResponse fetchHighlightStories(String highlightId) throws IOException {

        StringBuilder variables = new StringBuilder();
        variables.append("{\"reel_ids\":[],\"tag_names\":[],\"location_ids\":[],\"highlight_reel_ids\":[\"")
                .append(highlightId)
                .append("\"],\"precomposed_overlay\":false,\"show_story_viewer_list\":true,\"story_viewer_fetch_count\":50,\"story_viewer_cursor\":\"\"}");

        AppPreferences prefs = MyApplication.Companion.getInstance().getUserPrefs();
        String queryHash = prefs.getHighlightInfoHash();
        InstagramApi api = InstagramClient.Companion.getAuthApi(MyApplication.Companion.getInstance());

        Call<StoryListResponse> call = api.getStoryList(queryHash, variables.toString());
        Response<StoryListResponse> response = call.execute();
        return response.body();

    }

    public final boolean isPostUrl(String text) {

        if (TextUtils.isEmpty(text)) {
            return false;
        } else if (text != null) {
            return (new Regex("https://www.instagram.com/p/(.*?)/(.*?)")).matches(text) ||
                    (new Regex("https://www.instagram.com/p/(.*?)")).matches(text) ||
                    (new Regex("https://ig.me/(.*?)")).matches(text) ||
                    (new Regex("https://www.instagram.com/(.*?)/p/(.*?)")).matches(text) ||
                    (new Regex("https://instagram.com/p/(.*?)")).matches(text);

        } else {
            throw new NullPointerException();
        }
    }

    /**
     * True for short links of the form instagram.com/s/..., which extractPost follows over HTTP to
     * find their target.
     */
    public final boolean isShortStoryUrl(String text) {
        return text != null ? text.contains("instagram.com/s/") : false;
    }

    public final boolean isStoryPath(String text) {
        return text != null ? text.contains("com/stories") : false;
    }

    /**
     * A substring test, so highlight links match with or without www and with any scheme.
     */
    public final boolean isHighlightUrl(String text) {
        return text != null ? text.contains("instagram.com/stories/highlights") : false;
    }

    public final boolean isProfileUrl(String text) {
        if (TextUtils.isEmpty(text)) {
            return false;
        } else if (text != null) {
            return (new Regex("https://instagram.com/(.*?)")).matches(text) ||
                    (new Regex("https://www.instagram.com/(.*?)")).matches(text);

        } else {
            throw new NullPointerException();
        }
    }

    public final boolean isIgtvUrl(String text) {
        if (TextUtils.isEmpty(text)) {
            return false;
        } else if (text != null) {
            return (new Regex("https://www.instagram.com/tv/(.*?)")).matches(text);
        } else {
            throw new NullPointerException();
        }
    }

    /**
     * True when the link contains source=ig_profile anywhere in it.
     */
    public final boolean hasProfileSource(String text) {
        return text != null ? text.contains("source=ig_profile") : false;
    }

    // Returns the first element with the greatest width
    private <T> T widest(Iterable<T> list) {
        // Ties keep the earlier element, because only a strictly larger width replaces it; widths
        // 640, 1080 and 1080 pick the second element. A null or empty iterable gives null, and a
        // single element is returned without reading its width.
        T widest = null;
        if (list != null) {
            Iterator<T> iterator = list.iterator();
            if (iterator.hasNext()) {
                widest = iterator.next();
                if (iterator.hasNext()) {
                    int maxWidth = widthOf(widest);
                    do {
                        T candidate = iterator.next();
                        int width = widthOf(candidate);
                        if (maxWidth < width) {
                            widest = candidate;
                            maxWidth = width;
                        }
                    } while (iterator.hasNext());
                }
            }
        }

        return widest;
    }

    /**
     * Only VersionBean and CandidateBean are supported. Any other element type throws
     * ClassCastException, and a null element throws NullPointerException.
     */
    private int widthOf(Object item) {
        if (item instanceof PostInfoResponse.DataBean.VersionBean) {
            return ((PostInfoResponse.DataBean.VersionBean) item).width;
        }
        return ((PostInfoResponse.DataBean.CarouselMediaBean.CandidateBean) item).width;
    }

    /**
     * Reads the WebView cookie string for the given URL and tests the whole header text by
     * substring. A cookie containing the fragment sessionid%3D%3 is rejected, and any rejection
     * returns an empty string rather than null.
     */
    public final String getSessionCookie(String hostName) {
        CookieManager manager = CookieManager.getInstance();
        String cookieValue = manager.getCookie(hostName);
        if (TextUtils.isEmpty(cookieValue)) {
            return "";
        }

        // Only a cookie of a logged-in session is usable
        if (cookieValue.contains("sessionid") && cookieValue.contains("ds_user_id") && !cookieValue.contains("sessionid%3D%3")) {
            return cookieValue;
        }

        return "";
    }

    /**
     * Rethrows any Throwable, checked ones included, without wrapping. The cast to T is erased at
     * run time, so the original object is thrown as is. The RuntimeException return type only lets
     * callers write throw sneakyThrow(t); the method never returns.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
