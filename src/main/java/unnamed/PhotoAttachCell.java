package unnamed;

// A photo cell of the attach panel.
public class PhotoAttachCell {
}
