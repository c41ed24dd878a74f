package app.data.post;

/**
 * Declares no methods. The post operations exist only on PostRepositoryImpl.
 */
public interface PostRepository {
}
