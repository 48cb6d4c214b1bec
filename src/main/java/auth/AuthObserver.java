package auth;

public interface AuthObserver {
}
