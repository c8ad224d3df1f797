/*
 * Holds a reverse-geocoded address split into country, province, city, district, street and
 * business names, and builds display strings from those parts. The no-argument constructor gives
 * the sentinel id that isValid rejects, empty strings for every text field and a null business
 * list. UNKNOWN_LOCATION is one shared instance of that default.
 */
package cn.lorriren.domain.core.entity;

import android.text.TextUtils;

import java.util.List;

public class Location {
    public static final Location UNKNOWN_LOCATION = new Location();

    public String id;
    public String country;
    public String province;
    public String city;
    public String district;
    public List<String> business;
    public String street;

    public List<String> getBusiness() {
        return business;
    }

    public String getCity() {
        return city;
    }

    public String getCountry() {
        return country;
    }

    public String getDistrict() {
        return district;
    }

    public String getId() {
        return id;
    }

    public String getProvince() {
        return province;
    }

    public String getStreet() {
        return street;
    }

    public String getCorrectCity() {
        // For the country 中国 the city is returned; for any other country, including an empty one,
        // the province is returned.
        if ("中国".equals(country)) {
            return city;
        } else {
            return province;
        }
    }

    public Location() {
        id = "unknown_geo_location";
        country = "";
        province = "";
        city = "";
        district = "";
        street = "";
    }

    public boolean isValid() {
        // Returns false for the sentinel id and for a null or empty id.
        return !"unknown_geo_location".equals(id) && !TextUtils.isEmpty(id);
    }

    public String getTitle() {
        String sub;
        // Picks the first business name, else a non-empty street, else the district, and puts the
        // city in front of it: city "X" with business ["Y"] gives "XY".
        if (business != null && business.size() > 0) {
            sub = business.get(0);
        } else if (!TextUtils.isEmpty(street)) {
            sub = street;
        } else {
            sub = district;
        }
        // The chosen part is null only if that list entry or the district is null; then the city
        // alone is returned.
        if (sub != null) {
            return city + sub;
        }
        return city;
    }

    public String formatString() {
        StringBuilder sb = new StringBuilder();
        // Parts are joined with no separator, and empty ones are skipped. The country is left out
        // for 中国, and the city is left out when it equals the province, so province "P", city "P"
        // and district "D" give "PD".
        if (!"中国".equals(country)) append(sb, country);
        append(sb, province);
        if (!TextUtils.equals(province, city)) {
            append(sb, city);
        }
        append(sb, district);
        append(sb, street);
        if (business != null) {
            for (String b : business) append(sb, b);
        }
        return sb.toString();
    }

    @Override
    public String toString() {
        return "Location{" +
                "id='" + id + '\'' +
                ", country='" + country + '\'' +
                ", province='" + province + '\'' +
                ", city='" + city + '\'' +
                ", district='" + district + '\'' +
                ", street='" + street + '\'' +
                ", business=" + business +
                '}';
    }

    /**
     * Both null and empty text are skipped.
     */
    private void append(StringBuilder sb, String text) {
        if (!TextUtils.isEmpty(text)) {
            sb.append(text);
        }
    }

    /**
     * The business list reference is stored as given, not copied.
     */
    public Location(String id, String country, String province, String city, String district, String street, List<String> business) {
        this.id = id;
        this.country = country;
        this.province = province;
        this.city = city;
        this.district = district;
        this.street = street;
        this.business = business;
    }
}
