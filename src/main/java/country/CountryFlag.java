package country;

/**
 * One country of the phone country picker: its name in the device language, its region code
 * (e.g. "FR"), its dialling code (e.g. "33") and its flag emoji.
 */
public final class CountryFlag {
    public final String name;
    public final String isoCode;
    public final String phoneCode;
    public final String flag;

    public CountryFlag(String name, String isoCode, String phoneCode, String flag) {
        this.name = name;
        this.isoCode = isoCode;
        this.phoneCode = phoneCode;
        this.flag = flag;
    }
}
