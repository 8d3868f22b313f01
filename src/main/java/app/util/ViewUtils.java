/*
 * Static helpers that load remote and local images into views through Glide or Universal Image
 * Loader, build round initials avatars, apply colors parsed from strings with a fallback string,
 * and read deeplink fields from JSON. Each Glide loader first puts a placeholder on the view and
 * then starts an asynchronous load. Those that use a custom target put the fallback back when the
 * load fails. The avatar builders supply the drawables used as placeholders for people. No state
 * is kept between calls, and the Universal Image Loader calls go through its shared singleton.
 */
package app.util;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import co.valmera.app.data.model.common.deeplink.DeeplinkModel;
import co.thor.nzuas.R;

import com.amulyakhare.textdrawable.TextDrawable;
import com.amulyakhare.textdrawable.util.ColorGenerator;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.github.siyamed.shapeimageview.CircularImageView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import org.json.JSONException;
import org.json.JSONObject;

public final class ViewUtils {

    /**
     * Multiplies by the system display density and rounds to the nearest pixel, so with density
     * 2.0, 10.5dp becomes 21px. Resources.getSystem() means no Context is needed.
     */
    public static int dpToPx(float dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }

    /**
     * Inverse conversion without rounding: densityDpi / 160 gives the scale factor, so at 480dpi,
     * 30px becomes 10dp. The 160.0F literal keeps the division in floating point; integer division
     * would cut a factor such as 1.5 at 240dpi down to 1.
     */
    public static float pxToDp(float px) {
        return px / (Resources.getSystem().getDisplayMetrics().densityDpi / 160.0F);
    }

    /**
     * Shows errorDrawable, or the logo when it is null, right away so the view is not empty while
     * Glide loads. It then swaps in the loaded drawable, or puts the same fallback back on
     * failure.
     */
    public static void loadImageWithFallback(ImageView view, String url, Drawable errorDrawable) {

        try {
            if (errorDrawable != null) {
                view.setImageDrawable(errorDrawable);
            } else {
                view.setImageResource(R.drawable.ic_logo);
            }

            // A null url makes trim() throw before any request starts; the catch below then leaves
            // the fallback that was already set.
            Glide.with(view.getContext()).load(url.trim()).into(new SimpleTarget<Drawable>() {
                @Override
                public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                    view.setImageDrawable(resource);
                }

                @Override
                public void onLoadFailed(Drawable failureDrawable) {
                    super.onLoadFailed(failureDrawable);
                    if (errorDrawable != null) {
                        view.setImageDrawable(errorDrawable);
                    } else {
                        view.setImageResource(R.drawable.ic_logo);
                    }
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds an initials avatar from fullName to serve as both the placeholder and the failure
     * image; if building it returned null, the logo is used instead.
     */
    public static void loadAvatarOrInitials(CircularImageView view, String url, String fullName) {

        try {
            TextDrawable avatar = createInitialsAvatar(fullName);
            if (avatar != null) {
                view.setImageDrawable(avatar);
            } else {
                view.setImageResource(R.drawable.ic_logo);
            }
            Glide.with(view.getContext()).load(url).into(new SimpleTarget<Drawable>() {
                @Override
                public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                    // The drawable Glide fetched is passed back to Glide as the model of a second
                    // request targeting the view itself.
                    Glide.with(view.getContext()).load(resource).into(view);
                }

                @Override
                public void onLoadFailed(Drawable errorDrawable) {
                    super.onLoadFailed(errorDrawable);
                    if (avatar != null) {
                        view.setImageDrawable(avatar);
                    } else {
                        view.setImageResource(R.drawable.ic_logo);
                    }
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Hides the view when imageUri is null or empty so it takes no layout space, and shows it
     * otherwise, so a view hidden by an earlier call becomes visible again. Loaded images are
     * cached in memory and on disk.
     */
    public static void loadImageUil(ImageView imageView, String imageUri) {
        try {
            DisplayImageOptions.Builder builder = new DisplayImageOptions.Builder();
            builder.cacheInMemory(true).cacheOnDisk(true).build();
            DisplayImageOptions options = builder.build();
            if (TextUtils.isEmpty(imageUri)) {
                imageView.setVisibility(View.GONE);
            } else {
                imageView.setVisibility(View.VISIBLE);
                ImageLoader.getInstance().displayImage(imageUri, imageView, options);
            }
        } catch (Exception e) {
            // Any failure while setting up the load hides the view too.
            imageView.setVisibility(View.GONE);

            e.printStackTrace();
        }

    }

    /**
     * Same flow as loadImageWithFallback, but the url is passed to Glide untrimmed.
     */
    public static void loadCircularImageWithFallback(CircularImageView view, String url, Drawable errorDrawable) {
        try {
            if (errorDrawable != null) {
                view.setImageDrawable(errorDrawable);
            } else {
                view.setImageResource(R.drawable.ic_logo);
            }
            Glide.with(view.getContext()).load(url).into(new SimpleTarget<Drawable>() {
                @Override
                public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                    view.setImageDrawable(resource);
                }

                @Override
                public void onLoadFailed(Drawable failureDrawable) {
                    super.onLoadFailed(failureDrawable);
                    if (errorDrawable != null) {
                        view.setImageDrawable(errorDrawable);
                    } else {
                        view.setImageResource(R.drawable.ic_logo);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Same placeholder-then-load flow, but when avatar is null the fallback is the image
     * placeholder resource rather than the logo.
     */
    public static void loadImageOrAvatar(ImageView view, String url, TextDrawable avatar) {
        try {
            if (avatar != null) {
                view.setImageDrawable(avatar);
            } else {
                view.setImageResource(R.drawable.ic_image_placeholder);
            }
            Glide.with(view.getContext()).load(url).into(new SimpleTarget<Drawable>() {
                @Override
                public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                    view.setImageDrawable(resource);
                }

                @Override
                public void onLoadFailed(Drawable errorDrawable) {
                    super.onLoadFailed(errorDrawable);
                    if (avatar != null) {
                        view.setImageDrawable(avatar);
                    } else {
                        view.setImageResource(R.drawable.ic_image_placeholder);
                    }
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * When defaultImageResource is given, it is shown for an empty uri and on failure. The same
     * options object is reused for the retry, so the retry falls back to it as well.
     */
    public static void loadImageWithResourceFallback(ImageView view, String url, Integer defaultImageResource) {
        try {
            DisplayImageOptions.Builder builder = new DisplayImageOptions.Builder();
            builder.cacheInMemory(true).cacheOnDisk(true).build();
            if (defaultImageResource != null) {
                builder.showImageForEmptyUri(defaultImageResource.intValue());
                builder.showImageOnFail(defaultImageResource.intValue());
            }
            final DisplayImageOptions options = builder.build();

            if (TextUtils.isEmpty(url)) {
                // For an empty or null url, the default is set directly without going through the
                // loader, and the logo is used when no default was given.
                view.setImageResource(defaultImageResource == null ? R.drawable.ic_logo : defaultImageResource.intValue());
            } else {
                ImageLoader.getInstance().displayImage(url, view, options, new ImageLoadingListener() {
                    @Override
                    public void onLoadingStarted(String imageUri, View loadedView) {
                    }

                    @Override
                    public void onLoadingComplete(String imageUri, View loadedView, Bitmap loadedImage) {
                    }


                    @Override
                    public void onLoadingFailed(String imageUri, View loadedView, FailReason failReason) {
                        // Retry the same image over plain http after a failed load
                        String modifiedUrl = url.replace("https://", "http://");
                        // The retry passes no listener, so a second failure does not retry again.
                        ImageLoader.getInstance().displayImage(modifiedUrl, view, options);
                    }

                    @Override
                    public void onLoadingCancelled(String imageUri, View loadedView) {
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Requests the url through the builder from asGif() into the view; an empty url leaves only the
     * placeholder.
     */
    public static void loadGlideImage(ImageView view, String url, Drawable placeholderDrawable) {
        try {
            if (placeholderDrawable != null) {
                view.setImageDrawable(placeholderDrawable);
            } else {
                view.setImageResource(R.drawable.ic_logo);
            }
            if (!TextUtils.isEmpty(url)) {

                RequestBuilder<GifDrawable> requestBuilder = Glide.with(view.getContext())
                        .asGif();
                requestBuilder.load(url);
                requestBuilder.into(view);

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns a round drawable of up to two uppercase initials on a color derived from the name,
     * or null if anything throws. Example: '  ada lovelace byron ' trims to 'ada lovelace byron',
     * splits into three words, and the first two give 'AL'.
     */
    public static TextDrawable createInitialsAvatar(String fullName) {
        try {

            // Null or empty names become 'X', giving the single initial 'X'.
            if (fullName == null || fullName.equals("")) {
                fullName = "X";
            }

            // Trimming before the split matters: a leading space would make split produce an empty
            // first word, and substring(0, 1) on it would throw.
            fullName = fullName.trim();
            // A whitespace-only name such as '   ' passes the check above but is empty after trim,
            // so it is replaced here as well.
            if (TextUtils.isEmpty(fullName)) {
                //To Avoid exception
                fullName = "X";
            }
            String initialsStr = "";

            String[] words = fullName.split("\\s+");

            final int maxWords = 2;

            for (int i = 0; i < words.length && i < maxWords; i++) {

                String initial = words[i].substring(0, 1);

                initial = initial.toUpperCase();

                initialsStr = initialsStr + initial;
            }


            // The color key is the trimmed name, so the same name maps to the same MATERIAL
            // palette color on every call.
            int colorKey = ColorGenerator.MATERIAL.getColor(fullName);
            return TextDrawable.builder().buildRound(initialsStr, colorKey);

        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Same initials rule as createInitialsAvatar, but the background comes from colorCode parsed
     * by Color.parseColor, such as '#FF5722'. An unparseable code throws, and the method returns
     * null.
     */
    public static TextDrawable createColoredAvatar(String fullName, String colorCode) {

        try {

            // Null or empty names become 'X P', giving 'XP'. A whitespace-only name is not
            // replaced: it trims to empty, substring(0, 1) throws, and null is returned.
            if (fullName == null || fullName.equals("")) {
                fullName = "X P";
            }

            fullName = fullName.trim();
            String name = fullName;
            String initialsStr = "";

            String[] words = name.split("\\s+");

            final int maxWords = 2;

            for (int i = 0; i < words.length && i < maxWords; i++) {

                String initial = words[i].substring(0, 1);

                initial = initial.toUpperCase();

                initialsStr = initialsStr + initial;
            }
            int randomColor = Color.parseColor(colorCode);
            return TextDrawable.builder().buildRound(initialsStr, randomColor);

        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;

    }


    public static void loadFileImage(ImageView view, String imgPath) {

        DisplayImageOptions options = new DisplayImageOptions.Builder()
                .showImageOnFail(R.drawable.ic_logo)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .considerExifParams(true)
                .build();
        ImageLoader.getInstance().displayImage("file://" + imgPath, view, options);
    }


    /**
     * Same as loadFileImage but with no failure image; setup exceptions are caught and printed.
     */
    public static void loadFileCircularImage(CircularImageView imageView, String path) {

        try {
            DisplayImageOptions options0 = new DisplayImageOptions.Builder()
                    .cacheInMemory(true)
                    .cacheOnDisk(true)
                    .considerExifParams(true)
                    .build();

            ImageLoader.getInstance().displayImage("file://" + path, imageView, options0);

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Recursively enables or disables every descendant, depth first; the parent's own enabled
     * state is left unchanged.
     */
    public static void setViewGroupEnabled(ViewGroup parent, boolean enabled) {
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            child.setEnabled(enabled);
            if (child instanceof ViewGroup) {
                setViewGroupEnabled((ViewGroup) child, enabled);
            }
        }
    }

    /**
     * Checks only the last laid-out line for an ellipsis. Before the first layout pass getLayout()
     * is null and the result is false, so the answer is only meaningful after layout.
     */
    public static boolean isTextEllipsized(TextView textView) {

        Layout layout = textView.getLayout();

        if (layout != null) {
            int lines = layout.getLineCount();
            if (lines > 0) {
                int ellipsisCount = layout.getEllipsisCount(lines - 1);
                return ellipsisCount > 0;

            }
        }

        return false;
    }


    /**
     * Color.parseColor throws IllegalArgumentException for strings it cannot read, and the catch
     * then parses errorSource. If that also fails, the exception reaches the caller.
     */
    public static void setTextColorSafe(TextView textView, String source, String errorSource) {
        try {
            textView.setTextColor(Color.parseColor(source));
        } catch (Exception e) {
            textView.setTextColor(Color.parseColor(errorSource));
        }
    }

    /**
     * mutate() gives the drawable its own state, so the filter does not recolor other drawables
     * loaded from the same resource. SRC_IN keeps the drawable's shape and alpha but replaces its
     * color.
     */
    public static void setDrawableBackgroundColor(Drawable drawable, View view, String source, String errorSource) {
        try {
            drawable.mutate().setColorFilter(Color.parseColor(source), PorterDuff.Mode.SRC_IN);
            view.setBackground(drawable);

        } catch (Exception e) {
            Log.d(" check default color", "setDrawableColorFilter: " + errorSource);
            drawable.mutate().setColorFilter(Color.parseColor(errorSource), PorterDuff.Mode.SRC_IN);
            view.setBackground(drawable);
        }
    }

    /**
     * Same fallback pattern as setTextColorSafe; an unparseable errorSource is not caught.
     */
    public static void setBackgroundColorSafe(View view, String primarySource, String errorSource) {
        try {
            view.setBackgroundColor(Color.parseColor(primarySource));
        } catch (Exception e) {
            view.setBackgroundColor(Color.parseColor(errorSource));
        }
    }

    /**
     * Tints the image with a color filter using the same fallback pattern; an unparseable
     * errorTint is not caught.
     */
    public static void setImageTintSafe(ImageView img, String tint, String errorTint) {
        try {
            img.setColorFilter(Color.parseColor(tint));
        } catch (Exception e) {
            img.setColorFilter(Color.parseColor(errorTint));
        }
    }

    /**
     * A null drawable is ignored; tint is an ARGB int rather than a color string.
     */
    public static void setDrawableTint(Drawable drawable, int tint) {
        if (drawable == null) {
            return;
        }

        drawable.setColorFilter(tint, PorterDuff.Mode.SRC_IN);
    }

    /**
     * Returns a model on every path, never null. getString throws on a missing key, so fields are
     * filled in order and parsing stops at the first gap. JSON with only 'screen' and 'paramOne'
     * sets those two and leaves paramTwo and paramThree unset.
     */
    public static DeeplinkModel parseDeeplink(JSONObject json) {
        DeeplinkModel deeplinkModel = new DeeplinkModel();
        try {
            deeplinkModel.setScreen(json.getString("screen"));
            deeplinkModel.setParamOne(json.getString("paramOne"));
            deeplinkModel.setParamTwo(json.getString("paramTwo"));
            deeplinkModel.setParamThree(json.getString("paramThree"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return deeplinkModel;
    }
}
