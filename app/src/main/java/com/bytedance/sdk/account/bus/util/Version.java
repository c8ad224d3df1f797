/*
 * Parses a version name such as 1.2.0 or 1.2.0-rc.1 into numeric segments plus an optional
 * pre-release tag. It orders versions by code first, then by those segments, then by tag. The
 * constructor does all the parsing, so compareVersion only reads the split arrays and the type it
 * left behind.
 */
package com.bytedance.sdk.account.bus.util;

import android.text.TextUtils;

public class Version implements Comparable {

    private int versionCode;
    private String versionName;
    private String[] numbers;
    private String[] preReleaseParts;
    /**
     * Tag kinds; any suffix other than rc or alpha (case ignored) leaves the type at STABLE.
     */
    enum VersionType { STABLE, RC, ALPHA };

    private VersionType versionType = VersionType.STABLE;
    public Version( String versionName , int versionCode ) {
        this.versionCode = versionCode ;
        this.versionName = versionName;
        // An empty name leaves numbers and preReleaseParts null, so a comparison must be settled
        // by the code or by the empty-name checks before it reaches them.
        if(TextUtils.isEmpty(versionName))
            return;
        //1.1.0-alpha or 1.1.0-rc
        String[] parts = this.versionName.split( "-" );
        numbers = parts[0].split( "\\." );
        if( parts.length > 1 ) {
            preReleaseParts = parts[1].split("\\.");
            if("rc".equalsIgnoreCase( preReleaseParts[0]))
                versionType = VersionType.RC;
            else if("alpha".equalsIgnoreCase( preReleaseParts[0]))
                versionType = VersionType.ALPHA;
        }
    }

    public static boolean isEmpty(CharSequence charSequence) {
        return TextUtils.isEmpty(charSequence);
    }

    @Override
    public int compareTo( Object o ) {
        return compareVersion((Version) o);
    }

    public int compareVersion( Version another ) {

        // The code outranks the name: codes 5 and 3 give 2, whatever the names say.
        int versionCodeDiff = versionCode - another.versionCode;

        if(versionCodeDiff != 0 )
            return versionCodeDiff;

        if( Version.isEmpty( versionName ) && Version.isEmpty( another.versionName ) )
            return 0;
        //a version with a name is greater than one without a name.
        if( isEmpty( another.versionName ) )
            return 1;
        else if(Version.isEmpty( versionName ))
            return -1;

        if( versionName.equals(another.versionName ))
            return 0;

        int minLen = Math.min( numbers.length, another.numbers.length );

        // Segments compare as numbers, not as text, so 1.10 beats 1.9 (10 - 9 = 1).
        for( int i = 0; i < minLen; i++ ) {

            int diff = Integer.parseInt( numbers[i])
                    - Integer.parseInt( another.numbers[i]);

            if( diff != 0 ) {
                return diff;
            }
        }

        // When the leading segments are equal, the longer list wins, so 1.2.0 is greater than 1.2.
        if( numbers.length > minLen )
            return 1;
        else if( another.numbers.length > minLen )
            return -1;

        if( versionType == VersionType.STABLE && another.versionType == VersionType.STABLE )
            return 0;
        // Two tags of the same kind compare the number after the tag: 1.2.0-rc.2 against
        // 1.2.0-rc.1 gives 2 - 1 = 1.
        if( (versionType == VersionType.RC && another.versionType == VersionType.RC ) ||
                (versionType == VersionType.ALPHA && another.versionType == VersionType.ALPHA ))
            return Integer.parseInt( preReleaseParts[1]) - Integer.parseInt( another.preReleaseParts[1]);
        //stable version is greater than rc version
        if( versionType == VersionType.STABLE )
            return 1;
        else if(another.versionType == VersionType.STABLE )
            return -1;
        //rc version is greater than alpha version
        if( versionType == VersionType.RC )
            return 1;
        else
            return -1;
    }
}
