/*
 * Checks ad models, and the views meant to show them, before use. Each public validateXxxAd method
 * runs the shared validateAd checks, then a type check, then checks on that kind's own fields. Any
 * IllegalArgumentException or NullPointerException is turned into an AdvertisementException whose
 * message names the ad kind. validateAdView accepts only native or display types. It sends native
 * ones through validateNativeView, which looks up fixed child ids and checks their widget classes.
 * The check helpers it calls come from the Preconditions base class.
 */
package com.nornera.android.adclick;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.nornera.android.R;
import com.nornera.android.ads.AdType;
import com.nornera.android.ads.AdView;
import com.nornera.android.exception.AdvertisementException;
import com.nornera.android.exception.AdvertisementRequestException;
import com.nornera.android.models.Advertisement;
import com.nornera.android.models.CustomAdvertisement;
import com.nornera.android.models.DisplayAdvertisement;
import com.nornera.android.models.HtmlAdvertisement;
import com.nornera.android.models.NativeAdvertisement;

/**
 * Declares no fields of its own; every member is static, so calls need no instance and no set
 * order.
 */
public final class AdValidator extends Preconditions
{

	/**
	 *
	 * Native ad related validations
	 *
	 */
	public static void validateNativeAd(NativeAdvertisement nativeAd) throws
			AdvertisementException
	{
		try
		{
			// The common checks run first, ahead of the type check on the next line.
			validateAd(nativeAd);

			validateNativeType(nativeAd.getType());

			checkNotEmpty(nativeAd.getTitle(), "Native ad title");

			// At least one image source is required: an ad with only an icon URL, only an image
			// URL, or both passes; one with neither fails.
			if(!isNotEmpty(nativeAd.getIconUrl()) && !isNotEmpty(nativeAd.getImageUrl()))
			{
				throw new IllegalArgumentException("Native ad image or icon.");
			}
		}
		catch(IllegalArgumentException | NullPointerException e)
		{
			// The cause is kept and its toString goes into the message, so callers see the
			// original exception class and text.
			throw new AdvertisementException("Invalid native ad validation: " + e.toString(), e);
		}
	}

	/**
	 *
	 * Notification ad related validations
	 *
	 */
	public static void validateNotificationAd(HtmlAdvertisement htmlAdvertisement) throws
			AdvertisementException
	{
		try
		{
			validateAd(htmlAdvertisement);

			validateNotificationType(htmlAdvertisement.getType());

			// Notification ads need a title but, unlike native ads, no image or icon.
			checkNotEmpty(htmlAdvertisement.getTitle(), "Ad title");
		}
		catch(IllegalArgumentException | NullPointerException e)
		{
			throw new AdvertisementException("Invalid notification ad validation: " + e.toString(), e);
		}
	}

	/**
	 *
	 * Display ad related validations
	 *
	 */
	public static void validateDisplayAd(DisplayAdvertisement displayAd) throws
			AdvertisementException
	{
		try
		{
			validateAd(displayAd);

			validateDisplayType(displayAd.getType());

			// Display ads carry their content as HTML, so that string must be non-empty; no title
			// is checked.
			checkNotEmpty(displayAd.getHtml(), "DisplayAd html");
		}
		catch(IllegalArgumentException | NullPointerException e)
		{
			throw new AdvertisementException("Invalid display ad validation: " + e.toString(), e);
		}
	}

    /**
     *
     * Custom ad related validations
     *
     */
	public static void validateCustomAd(CustomAdvertisement customAd) throws
            AdvertisementException
    {
        try
        {
            validateAd(customAd);

            // Custom ads get no checks beyond the common fields and the type.
            validateCustomType(customAd.getType());

        }
        catch(IllegalArgumentException | NullPointerException e)
        {
            throw new AdvertisementException("Invalid custom ad validation: " + e.toString(), e);
        }
    }
	/**
	 *
	 * Basic ad related validations
	 *
	 */
	public static void validateAd(Advertisement ad)
	{
		// Unlike the public per-type methods, this one has no catch, so failures reach its caller
		// as thrown rather than wrapped; the per-type methods do the wrapping in their own catch.
		checkNotNull(ad, "Ad");

		checkNotEmpty(ad.getId(), "Ad id");

		checkNotEmpty(ad.getVisualizationUrl(), "Ad visualization url");
		// Each URL is first checked for content, then for form; the same pair repeats for the
		// click and back-to-application URLs.
		validateUrl(ad.getVisualizationUrl(), "Ad visualization url");

		checkNotEmpty(ad.getRegisterClickUrl(), "Ad register click url");
		validateUrl(ad.getRegisterClickUrl(), "Ad register click url");

		checkNotEmpty(ad.getBackToApplicationUrl(), "Ad back to application url");
		validateUrl(ad.getBackToApplicationUrl(), "Ad back to application url");

		// The type is checked last; every per-type validator calls a method on it right after this
		// returns.
		checkNotNull(ad.getType(), "Ad type");
	}

	/**
	 *
	 * AdView related validations
	 *
	 */
	public static void validateAdView(AdView adView) throws AdvertisementException
	{
		try
		{
			checkNotNull(adView, "Advertisement View");

			checkNotNull(adView.getType(), "AdType");

			// Only native views need a layout check. Display views pass with no further checks,
			// and any other type, such as notification or custom, is rejected.
			if(adView.getType().isNative())
			{
				validateNativeView(adView);
			}
			else if(!adView.getType().isDisplay())
			{
				throw new IllegalArgumentException("Invalid advertisement type received");
			}
		}
		catch(IllegalArgumentException | NullPointerException e)
		{
			// Failures here are reported as a failed request rather than an invalid ad, with the
			// cause kept.
			throw new AdvertisementRequestException("Advertisement request has failed: " + e
					.toString(), e);
		}
	}

	public static void validateNativeView(final View view) throws
			AdvertisementException
	{
		try
		{
			// A null view makes this call throw NullPointerException, which the catch wraps like
			// the other failures.
			if(view.findViewById(R.id.ilm_title) == null)
			{
				throw new IllegalArgumentException("'Title' is required");
			}

			// The title child is required; of the image and icon children, one is enough.
			if(view.findViewById(R.id.ilm_image) == null && view.findViewById(R.id.ilm_icon) == null)
			{
				throw new IllegalArgumentException("'Image' or 'Icon' is required");
			}

			// Each child is type-checked only if present: a missing one passes here, but one of
			// the wrong widget class fails.
			validateTextView(view.findViewById(R.id.ilm_call_to_action), "'Call to Action' must " +
					"extend from TextView");

			validateTextView(view.findViewById(R.id.ilm_title), "'Title' must be a TextView");

			validateTextView(view.findViewById(R.id.ilm_description), "'Description' must be a TextView");

			validateTextView(view.findViewById(R.id.ilm_highlight), "'Highlight' must be a TextView");

			validateTextView(view.findViewById(R.id.ilm_offer), "'Offer' must be a TextView");

			validateTextView(view.findViewById(R.id.ilm_expiration), "'Expiration' must be a " +
					"TextView");

			validateImageView(view.findViewById(R.id.ilm_image), "'Image' must be a ImageView");

			validateImageView(view.findViewById(R.id.ilm_icon), "'Icon' must be a ImageView");
		}
		catch(IllegalArgumentException | NullPointerException e)

		{
			throw new AdvertisementException("Invalid Native AdView: " + e.toString(), e);
		}
	}

	private static void validateImageView(View imageView, String message)
	{
		// A null view passes, which keeps the class checks optional; which children must exist is
		// decided separately in validateNativeView.
		if(imageView != null && !(imageView instanceof ImageView))
		{
			throw new IllegalArgumentException("Invalid image view type." + message + " " +
					"must " +
					"be a subclass of " + ImageView.class.getCanonicalName());
		}
	}

	private static void validateTextView(View textView, String message)
	{
		if(textView != null && !(textView instanceof TextView))
		{
			throw new IllegalArgumentException("Invalid text view type." + message + " " +
					"must be a subclass of " + TextView.class.getCanonicalName());
		}
	}

	private static void validateNotificationType(AdType type)
	{
		// All four type checks follow this pattern, throwing IllegalArgumentException with the
		// type's value so the caller's catch can wrap it; a null type throws NullPointerException
		// here instead.
		if(!type.isNotification())
		{
			throw new IllegalArgumentException("Notification ad type " + "invalid/missing on " +
					"validation case " + type.getValue());
		}
	}

	private static void validateDisplayType(AdType type)
	{
		if(!type.isDisplay())
		{
			throw new IllegalArgumentException("Display ad type " + "invalid/missing on validation" +
					" case " + type.getValue());
		}
	}

	private static void validateNativeType(AdType type)
	{
		if(!type.isNative())
		{
			throw new IllegalArgumentException("Native ad type " + "invalid/missing on validation" +
					" case " + type.getValue());
		}
	}

	private static void validateCustomType(AdType type)
	{
		if(!type.isCustom())
		{
			throw new IllegalArgumentException("Custom ad type " + "invalid/missing on validation" +
					" case " + type.getValue());
		}
	}
}
