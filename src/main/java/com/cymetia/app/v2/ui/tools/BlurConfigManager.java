/*
 * Paints a blurred copy of a configured image behind app content, driven by a BlurConfigModel that
 * falls back to defaults when null. setupActivityBlur makes the window edge-to-edge and inserts a
 * centre-cropped blurred ImageView, plus an optional coloured overlay, at the bottom of the
 * window's content frame. applyBlurToIncludedViews adds the same layers inside loading and
 * not-found views and aligns each copy's image matrix so it lines up with the full-screen
 * background. View tags mark what was processed, skipped or added, so later calls avoid duplicates
 * and cleanup can find the layers. applyBlurToIncludedViews, applyCardCornerAndMarginView,
 * applyTransparencyToNavigationComponents and setupActivityBlur do nothing when the
 * background-blur flag is off.
 */
package com.cymetia.app.v2.ui.tools;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.core.view.ViewCompat;

import com.cymetia.R;
import com.cymetia.app.v2.data.models.BlurConfigModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import androidx.core.view.WindowCompat;

public class BlurConfigManager {
  private final BlurConfigModel blurConfig;
  /**
   * Tag key taken from the hashCode of the configured blur tag; a view carrying it has already
   * received layers from applyBlurToView.
   */
  private final int blurTagId;

  // IDs de tag para identificar views da blur global (evita duplicatas)
  private static final int BLUR_IMAGE_TAG_ID;
  /**
   * Together with BLUR_IMAGE_TAG_ID, these fixed keys mark the window-level image and overlay for
   * removeOldBlurViews, and views excluded by skipBlurForView.
   */
  private static final int BLUR_OVERLAY_TAG_ID;
  private static final int BLUR_SKIP_TAG_ID;

  public BlurConfigManager(BlurConfigModel blurConfig) {
    // A null config is replaced by a default BlurConfigModel, so the getters below always have an
    // object to read.
    this.blurConfig = blurConfig != null ? blurConfig : new BlurConfigModel();
    this.blurTagId = this.blurConfig.getBlurTag().hashCode();
  }

  private void applyBlurToView(View targetView, Context context) {
    // Views that are not ViewGroups match neither branch below and get nothing, since they cannot
    // hold child layers.
    if (targetView == null) return;

    // Se marcado por skipBlurForView, pule
    if (targetView.getTag(BLUR_SKIP_TAG_ID) != null) return;

    // Se já foi processado por applyBlurToIncludedViews, pule
    if (targetView.getTag(blurTagId) != null) return;

    if (targetView instanceof FrameLayout) {
      FrameLayout parent = (FrameLayout) targetView;

      // Index 0 and Z -1 put the blurred image beneath every existing child; MATRIX scale lets
      // alignImageMatrix place it after loading.
      ImageView blurImage = new ImageView(context);
      blurImage.setLayoutParams(
          new FrameLayout.LayoutParams(
              ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
      blurImage.setScaleType(ImageView.ScaleType.MATRIX);
      blurImage.setAlpha(blurConfig.getBlurAlpha());
      blurImage.setZ(-1f);
      parent.addView(blurImage, 0);

      Picasso.get()
          .load(blurConfig.getBlurImageUrl())
          .transform(
              new jp.wasabeef.picasso.transformations.BlurTransformation(
                  context, blurConfig.getBlurRadius(), blurConfig.getBlurSampling()))
          .placeholder(R.drawable.bg_place_holder)
          .into(
              blurImage,
              new Callback() {
                @Override
                public void onSuccess() {
                  // The matrix needs a loaded drawable, so alignment waits for Picasso's success
                  // callback; on error the image falls back to a plain centre crop.
                  applyImageMatrixToAlignWithGlobalBlur(targetView, blurImage);
                }

                @Override
                public void onError(Exception e) {
                  blurImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
                }
              });

      if (blurConfig.isBlurOverlayEnabled()) {
        View overlay = new View(context);
        overlay.setLayoutParams(
            new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        overlay.setBackgroundColor(parseColorSafe(blurConfig.getBlurOverlayColor(), "#121212"));
        overlay.setAlpha(blurConfig.getBlurOverlayAlpha());
        overlay.setZ(-0.5f);
        // Index 1 and Z -0.5 keep the overlay above the blur image but below the original content.
        parent.addView(overlay, 1);
      }

      // Marque como processado para evitar duplicatas
      targetView.setTag(blurTagId, true);
    } else if (targetView instanceof ViewGroup) {
      // Same layering as the FrameLayout branch, except the new children get plain
      // ViewGroup.LayoutParams.
      ViewGroup parent = (ViewGroup) targetView;

      ImageView blurImage = new ImageView(context);
      blurImage.setLayoutParams(
          new ViewGroup.LayoutParams(
              ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
      blurImage.setScaleType(ImageView.ScaleType.MATRIX);
      blurImage.setAlpha(blurConfig.getBlurAlpha());
      blurImage.setZ(-1f);
      parent.addView(blurImage, 0);

      Picasso.get()
          .load(blurConfig.getBlurImageUrl())
          .transform(
              new jp.wasabeef.picasso.transformations.BlurTransformation(
                  context, blurConfig.getBlurRadius(), blurConfig.getBlurSampling()))
          .placeholder(R.drawable.bg_place_holder)
          .into(
              blurImage,
              new Callback() {
                @Override
                public void onSuccess() {
                  applyImageMatrixToAlignWithGlobalBlur(targetView, blurImage);
                }

                @Override
                public void onError(Exception e) {
                  blurImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
                }
              });

      if (blurConfig.isBlurOverlayEnabled()) {
        View overlay = new View(context);
        overlay.setLayoutParams(
            new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        overlay.setBackgroundColor(parseColorSafe(blurConfig.getBlurOverlayColor(), "#121212"));
        overlay.setAlpha(blurConfig.getBlurOverlayAlpha());
        overlay.setZ(-0.5f);
        parent.addView(overlay, 1);
      }

      // Marque como processado para evitar duplicatas
      targetView.setTag(blurTagId, true);
    }
  }

  private void applyImageMatrixToAlignWithGlobalBlur(View container, ImageView imageView) {
    // Posted so it runs after the pending layout pass, when the container's screen position and
    // size are known.
    container.post(() -> alignImageMatrix(container, imageView));
  }

  private void enableEdgeToEdge(Window window) {
    // Content draws behind the status and navigation bars, and both bars turn transparent so the
    // window blur shows through.
    WindowCompat.setDecorFitsSystemWindows(window, false);
    window.setStatusBarColor(android.graphics.Color.TRANSPARENT);
    window.setNavigationBarColor(android.graphics.Color.TRANSPARENT);
  }

  /**
   * Depth-first, checking the root itself first and returning the first match in child order, or
   * null.
   */
  private <T extends View> T findViewByType(View root, Class<T> type) {
    if (root == null) return null;
    if (type.isInstance(root)) return type.cast(root);

    if (root instanceof ViewGroup) {
      ViewGroup vg = (ViewGroup) root;
      for (int i = 0; i < vg.getChildCount(); i++) {
        T result = findViewByType(vg.getChildAt(i), type);
        if (result != null) return result;
      }
    }

    return null;
  }

  // --- MÉTODOS PRIVADOS ---
  public static void alignImageMatrix(View container, ImageView imageView) {
    try {
      int[] location = new int[2];
      container.getLocationOnScreen(location);
      float containerX = location[0];
      float containerY = location[1];
      int containerWidth = container.getWidth();
      int containerHeight = container.getHeight();

      Drawable drawable = imageView.getDrawable();
      // Without a drawable there is nothing to measure, so the current matrix stays.
      if (drawable == null) {
        return;
      }

      int intrinsicWidth = drawable.getIntrinsicWidth();
      int intrinsicHeight = drawable.getIntrinsicHeight();

      DisplayMetrics metrics =
          container.getContext().getResources().getDisplayMetrics();
      int screenWidth = metrics.widthPixels;
      int screenHeight = metrics.heightPixels;

      float scale =
          Math.max((float) screenWidth / intrinsicWidth, (float) screenHeight / intrinsicHeight);

      Matrix drawableMatrix = new Matrix();
      drawableMatrix.setScale(scale, scale);

      float focusX = (screenWidth - (intrinsicWidth * scale)) / 2f;
      float focusY = (screenHeight - (intrinsicHeight * scale)) / 2f;

      drawableMatrix.postTranslate(focusX - containerX, focusY - containerY);
      imageView.setImageMatrix(drawableMatrix);
    } catch (Exception e) {

      // Any failure falls back to a centre crop within the container, which no longer lines up
      // with the window blur.
      imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
    }
  }

  // --- MÉTODOS PÚBLICOS ---
  public void applyBlurToIncludedViews(View root, Context context) {
    if (!isBlurEnabled()) return;
    // The direct lookups reach the first loading and not-found views under root; the recursive
    // walk then reaches every other view with those IDs, and the blurTagId mark stops any view
    // being layered twice.
    includedLoading(root, context);
    includedNotFound(root, context);
    // Procurar por outras views que devem ter blur (recursivamente)
    if (root instanceof ViewGroup) {
      ViewGroup viewGroup = (ViewGroup) root;
      for (int i = 0; i < viewGroup.getChildCount(); i++) {
        View child = viewGroup.getChildAt(i);

        if (child.getId() == R.id.view_loading || child.getId() == R.id.view_not_found) {
          applyBlurToView(child, context);
        }

        if (child instanceof ViewGroup) {
          // Each nested ViewGroup repeats the whole pass, direct lookups included, relying on the
          // processed mark to skip finished views.
          applyBlurToIncludedViews(child, context);
        }
      }
    }
  }

  public void applyCardCornerAndMarginView(View fragmentView, Context context) {
    if (!isBlurEnabled()) return;
    if (!blurConfig.isBlurCardEnabled()) return;
    fragmentView.setBackgroundResource(R.drawable.bg_border_radius);
    fragmentView.setClipToOutline(true);

    ViewGroup.MarginLayoutParams params =
        (ViewGroup.MarginLayoutParams) fragmentView.getLayoutParams();
    int marginDp = 8;

    // 8 dp converted with the display density; density 2.75 gives 22 px on each side.
    int marginPx =
        (int)
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, marginDp, context.getResources().getDisplayMetrics());
    params.setMargins(marginPx, marginPx, marginPx, marginPx);
    fragmentView.setLayoutParams(params);
  }

  public void applyTransparencyToNavigationComponents(View fragmentRootView) {
    if (!isBlurEnabled()) return;

    // Only the first match of each type, in depth-first order, is made transparent.
    MaterialToolbar toolbar = findViewByType(fragmentRootView, MaterialToolbar.class);
    BottomNavigationView bottomNav = findViewByType(fragmentRootView, BottomNavigationView.class);
    AppBarLayout appBarLayout = findViewByType(fragmentRootView, AppBarLayout.class);

    if (toolbar != null) {
      toolbar.setElevation(0f);
      toolbar.setBackgroundColor(android.graphics.Color.TRANSPARENT);

      ViewCompat.setElevation(toolbar, 0f);
    }

    if (bottomNav != null) {
      bottomNav.setElevation(0f);
      bottomNav.setBackgroundColor(android.graphics.Color.TRANSPARENT);

      ViewCompat.setElevation(bottomNav, 0f);
    }

    if (appBarLayout != null) {
      appBarLayout.setElevation(0f);
      appBarLayout.setBackgroundColor(android.graphics.Color.TRANSPARENT);
      ViewCompat.setElevation(appBarLayout, 0f);

      // The state-list animator is cleared too, since it can set elevation again when the bar's
      // state changes.
      appBarLayout.setStateListAnimator(null);
      appBarLayout.setTargetElevation(0f);
    }
  }

  public void cleanCardNotFoundBackground(View cardView) {
    if (cardView == null) return;
    // Clearing the processed mark lets a later applyBlurToIncludedViews layer this view again.
    cardView.setTag(blurTagId, null);
    // Limpa background
    if (cardView.getBackground() != null) {
      cardView.setBackground(null);
    }
    // Remove views de blur (Z negativo)
    if (cardView instanceof ViewGroup) {
      ViewGroup parent = (ViewGroup) cardView;
      // Children are collected first and removed afterwards so removal does not shift indexes
      // mid-scan; any negative-Z child goes, including the blur image (-1) and overlay (-0.5) from
      // applyBlurToView.
      ArrayList<View> viewsToRemove = new ArrayList<>();
      for (int i = 0; i < parent.getChildCount(); i++) {
        View child = parent.getChildAt(i);
        if (child.getZ() < 0) {
          viewsToRemove.add(child);
        }
      }
      for (View view : viewsToRemove) {
        try {
          parent.removeView(view);
        } catch (Exception e) {

        }
      }
    }
  }

  // --- HELPERS ---
  public BlurConfigModel getBlurConfig() {
    return blurConfig;
  }

  public boolean isBlurEnabled() {
    return blurConfig.isBlurBackgroundEnabled();
  }

  private int parseColorSafe(String color, String fallback) {
    // Tries the configured colour, then the fallback, then a fixed dark colour; any parsing
    // exception moves on to the next step.
    try {
      return Color.parseColor(color);
    } catch (Exception e) {
      try {
        return Color.parseColor(fallback);
      } catch (Exception ex) {
        return Color.parseColor("#121212");
      }
    }
  }

  private void removeOldBlurViews(FrameLayout content) {
    // Remove as views de blur antigas (por tag ou por Z negativo)
    ArrayList<View> viewsToRemove = new ArrayList<>();
    for (int i = 0; i < content.getChildCount(); i++) {
      View child = content.getChildAt(i);
      boolean isBlurImage = child.getTag(BLUR_IMAGE_TAG_ID) != null;
      boolean isOverlay = child.getTag(BLUR_OVERLAY_TAG_ID) != null;
      // Negative Z also catches untagged layers, so any child placed below the content this way is
      // removed.
      boolean isLowZ = child.getZ() < 0;

      // Marca para remoção views com tag de blur ou com Z negativo
      if (isBlurImage || isOverlay || isLowZ) {
        viewsToRemove.add(child);
      }
    }
    // Remove as views marcadas
    for (View view : viewsToRemove) {
      try {
        content.removeView(view);
      } catch (Exception e) {
        // Ignora
      }
    }
  }

  private void setupBackgroundBlur(Window window, Context context) {
    FrameLayout content = window.findViewById(android.R.id.content);
    // Permite desenhar fora dos limites do conteúdo
    content.setClipToPadding(false);
    content.setClipChildren(false);
    // Remove views de blur antigas
    removeOldBlurViews(content);

    // Cria nova ImageView com TAG ÚNICA (serve para você identificar/remover no futuro)
    ImageView blurImage = new ImageView(context);
    blurImage.setLayoutParams(
        new FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    // No load callback here: the window image keeps CENTER_CROP, the placement that
    // alignImageMatrix approximates using the display size.
    blurImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
    blurImage.setAlpha(blurConfig.getBlurAlpha());
    blurImage.setZ(-1f);
    // TAG DE IDENTIFICAÇÃO - permite rápida identificação futuramente
    blurImage.setTag(BLUR_IMAGE_TAG_ID, true);
    content.addView(blurImage, 0);

    // Carregar imagem
    Picasso.get()
        .load(blurConfig.getBlurImageUrl())
        .transform(
            new jp.wasabeef.picasso.transformations.BlurTransformation(
                context, blurConfig.getBlurRadius(), blurConfig.getBlurSampling()))
        .placeholder(R.drawable.bg_place_holder)
        .into(blurImage);

    // Overlay opcional (com tag também)
    if (blurConfig.isBlurOverlayEnabled()) {
      View overlay = new View(context);
      overlay.setLayoutParams(
          new FrameLayout.LayoutParams(
              ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
      overlay.setBackgroundColor(parseColorSafe(blurConfig.getBlurOverlayColor(), "#121212"));
      overlay.setAlpha(blurConfig.getBlurOverlayAlpha());
      overlay.setZ(-0.5f);
      // TAG DE IDENTIFICAÇÃO para o overlay também
      overlay.setTag(BLUR_OVERLAY_TAG_ID, true);
      content.addView(overlay, 1);
    }
  }

  public void setupActivityBlur(Window window, Context context) {
    if (!isBlurEnabled()) return;
    // Edge-to-edge comes first so the blur image added next can extend behind the system bars.
    enableEdgeToEdge(window);
    setupBackgroundBlur(window, context);
  }

  static {
    BLUR_IMAGE_TAG_ID = 2070770658;
    BLUR_OVERLAY_TAG_ID = -1562474217;
    BLUR_SKIP_TAG_ID = -1973184937;
  }

  private void includedNotFound(View root, Context context) {
    View viewNotFound = root.findViewById(R.id.view_not_found);
    if (viewNotFound != null) applyBlurToView(viewNotFound, context);
  }

  private void includedLoading(View root, Context context) {

    View viewLoading = root.findViewById(R.id.view_loading);
    if (viewLoading != null) applyBlurToView(viewLoading, context);
  }

  public void skipBlurForView(View view) {
    if (view != null) {
      // Only applyBlurToView calls made afterwards are skipped; layers already added stay.
      view.setTag(BLUR_SKIP_TAG_ID, true);
    }
  }
}
