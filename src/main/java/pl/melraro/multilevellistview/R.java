package pl.melraro.multilevellistview;

public final class R {
    private R() {
    }

    public static final class attr {
        public static final int alwaysExtended = 2130968638;
        public static final int list = 2130969392;
        public static final int nestType = 2130969608;

        private attr() {
        }
    }

    public static final class id {
        public static final int multiple = 2131296906;
        public static final int single = 2131297192;

        private id() {
        }
    }

    public static final class string {
        public static final int app_name = 2131886158;

        private string() {
        }
    }

    public static final class styleable {
        public static final int MultiLevelListView_alwaysExtended = 0;
        public static final int MultiLevelListView_list = 1;
        public static final int MultiLevelListView_nestType = 2;
        public static final int[] MultiLevelListView = {2130968638, 2130969392, 2130969608};

        private styleable() {
        }
    }
}
