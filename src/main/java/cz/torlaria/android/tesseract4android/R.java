package cz.torlaria.android.tesseract4android;

public final class R {
    private R() {
    }

    public static final class string {
        public static final int app_name = 2131886158;

        private string() {
        }
    }
}
