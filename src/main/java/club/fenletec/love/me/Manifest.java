package club.fenletec.love.me;

public final class Manifest {

    public static final class permission {
        public static final String C2D_MESSAGE = "club.fenletec.love.me.permission.C2D_MESSAGE";
    }
}
