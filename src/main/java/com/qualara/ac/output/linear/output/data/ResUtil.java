package com.qualara.ac.output.linear.output.data;

import java.net.URL;
import java.util.Locale;
import java.util.ResourceBundle;

/**
 * Utility class used to retrieve resources from the resource bundle.
 */
public class ResUtil
{
    /**
     * Replaces the cached labels used by the key-only lookups. If loading fails, the cache becomes
     * null and the next lookup reloads the default-locale bundle.
     */
    public static void setLocale(Locale pLocale)
    {
        sComponentLabels = getBundle(LEOutputResourceBundle.getDefaultResourceBundleName(), pLocale);
    }

    /**
     * Returns the JVM default locale; it does not reflect a locale passed to setLocale.
     */
    public static Locale getLocale()
    {
        return Locale.getDefault();
    }

    /**
     * Retrieve resource bundle for passed resource name and locale
     * @param pResourceBundleName
     * @param pLocale
     * @return The resource bundle, or null if it cannot be loaded
     */
    public static ResourceBundle getBundle(String pResourceBundleName, Locale pLocale)
    {
        String goodResourceName = pResourceBundleName;
        // A null or empty name falls back to the default bundle name.
        if (pResourceBundleName == null || pResourceBundleName.equals(""))
        {
            goodResourceName = LEOutputResourceBundle.getDefaultResourceBundleName();
        }
        ResourceBundle res = null;
        Locale locale = pLocale == null ? Locale.getDefault() : pLocale;
        try
        {
            // Loading through this class's own loader finds bundles packaged alongside this class.
            res = ResourceBundle.getBundle(goodResourceName, locale, ResUtil.class.getClassLoader());
        }
        catch (Exception e)
        {
        }
        return res;
    }

    /**
     * Get resource using label key
     * @param pKey Key of label in the bundle
     * @return The label associated with the key or the key on error
     */
    public static String getString(String pKey)
    {
        return getString(getLabels(), pKey);
    }

    /**
     * Get resource in the passed resource bundle using the passed label key
     * @param pResource The resource bundle
     * @param pKey Key of label in the bundle
     * @return The label associated with the key or the key on error
     */
    public static String getString(ResourceBundle pResource, String pKey)
    {
        try
        {
            // containsKey also searches parent bundles. For a missing key, the key itself is the
            // result.
            if (!pResource.containsKey(pKey))
            {
                return pKey;
            }
            // A non-String value throws ClassCastException, and a null bundle throws
            // NullPointerException; both are caught and the key is returned.
            return pResource.getString(pKey);

        }
        catch (Exception e)
        {
        }

        return pKey;
    }

    /**
     * Retrieve the access key character associated with the passed key value in the current resource bundle
     * @param pKey Key of the string for which an access key is required
     * @return Integer representing the char value or null if not found
     */
    public static Integer getDlgAccessKey(String pKey)
    {
        return getDlgAccessKey(getLabels(), pKey);
    }

    /**
     * Retrieve the access key character associated with the passed key value in the passed resource bundle
     * @param pResource Resource bundle
     * @param pKey Key of the string for which an access key is required
     * @return Integer representing the char value or null if not found
     */
    public static Integer getDlgAccessKey(ResourceBundle pResource, String pKey)
    {
        Integer keyInteger = null;
        try
        {
            // Access keys keys are currently stored in the message object as an Integer with
            // the access key name appended with "_KEY" so append the suffix to the key name
            keyInteger = (Integer) getObject(pKey + KEY_SUFFIX, pResource);
        }
        catch (Exception e)
        {
        }
        return keyInteger;
    }

    /**
     * Retrieve generic object from the given resource bundle, used to retrieve non-string resource items
     * @param pKey Key of value in the given bundle
     * @param pResource The resource bundle
     * @return Object associated with the key or null if not found
     */
    public static Object getObject(String pKey, ResourceBundle pResource)
    {
        Object obj = null;
        try
        {
            // A missing key throws MissingResourceException here; it is caught and yields null.
            obj = pResource.getObject(pKey);
        }
        catch (Exception e)
        {
        }
        return obj;
    }

    protected static ResourceBundle getLabels()
    {
        // While loading keeps failing, each call retries the load.
        if (sComponentLabels == null)
        {
            sComponentLabels = getBundle(null, null);
        }
        return sComponentLabels;
    }

    /**
     * Get the URL of the image icon for the given image filename
     * @param imageFileName Name of the image file to retrieve
     * @return URL of the image, or null if not found
     */
    public static URL getImageResource(String imageFileName)
    {
        // For example, "a.png" resolves to "com/qualara/ac/output/linear/i18n/a.png".
        return getImageResourceFullPath(LEOutputResourceBundle.getImageFolder() + imageFileName);
    }

    /**
     * Get the URL of the image icon for the given complete path to an image file
     * @param imageFilePath Complete path to an image file
     * @return URL of the image, or null if not found
     */
    public static URL getImageResourceFullPath(String imageFilePath)
    {
        URL url = null;
        if (imageFilePath != null)
        {
            url = ResUtil.class.getClassLoader().getResource(imageFilePath);
        }

        return url;
    }

    public static String[] getResStringArray(String key)
    {
        // Unlike getString, this has no fallback. A missing key, a non-array value or a null
        // bundle throws to the caller.
        return getLabels().getStringArray(key);
    }

    private static ResourceBundle sComponentLabels = null;

    private static final String KEY_SUFFIX = "_KEY";
}
