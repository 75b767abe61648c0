package app.repository;

/**
 * Where games are kept between sessions.
 */
public interface GameRepository {
}
