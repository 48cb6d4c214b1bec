package app.convert;

/**
 * Сервис для преобразования DTO-объектов в бизнес-модели и обратно.
 */
public interface Converter<FROM, TO> {

    /**
     * Only the forward direction may fail; reverse declares no checked exception.
     */
    TO convert(FROM arg) throws ConversionException;

    FROM reverse(TO arg);
}
